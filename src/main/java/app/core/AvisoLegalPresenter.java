package app.core;

/**
 * Presenter of the legal notice screen, as the app.core wiring binds it: the contract of
 * ajustes/contracts/AvisoLegalPresenter (text of the notice and its charset).
 */
public interface AvisoLegalPresenter extends BaseView2,
        es.telsania.mobile.android.newwapicon.ajustes.contracts.AvisoLegalPresenter {
}
