/*
 * Minimal presenter contract for the locator base screen: only setView, which accepts any BaseView
 * rather than a specific view interface.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface LocalizadorBasePresenter extends Presenter {
    void setView(BaseView localizadorBaseView);
}
