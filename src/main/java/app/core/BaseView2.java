package app.core;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

/**
 * Presenter base interface of the app.core contracts; same contract as common.contracts.Presenter
 * (doGoBack), which es BasePresenter implements.
 */
public interface BaseView2 extends Presenter {
}
