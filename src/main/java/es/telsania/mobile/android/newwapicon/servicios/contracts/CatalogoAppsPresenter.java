/*
 * Presenter driven by its owner's onCreate and onDestroy calls, reporting to a CatalogoAppsView
 * set through setView.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface CatalogoAppsPresenter extends Presenter {

    void onCreate();
    void onDestroy();

    void setView(CatalogoAppsView view);
}
