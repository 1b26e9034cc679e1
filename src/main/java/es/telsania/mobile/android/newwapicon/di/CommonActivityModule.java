/*
 * Maps activity-level presenter and view interfaces to concrete classes, with each method
 * returning its argument unchanged. The behaviour behind an interface is therefore entirely that
 * of the class passed in: nothing is built, cached or configured here, and the module holds no
 * state.
 */
package es.telsania.mobile.android.newwapicon.di;

import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.presenter.BaseBrowserSimplePresenterImpl;
import es.telsania.mobile.android.newwapicon.fingerprint.presenter.FingerprintEnrollmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl;
import es.telsania.mobile.android.newwapicon.onboarding.presenter.OnBoardingPresenterImpl;
import es.telsania.mobile.android.newwapicon.previos.presenter.SelEntornoPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl;

import app.core.ConsejosYSugerenciasPresenterImpl;
import app.core.ConsejosYSugerenciasPresenter;
import app.core.ConfiguracionPresenter;
import app.core.LocalizadorBusquedaPresenter;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorListadoPresenterImpl;
import app.core.LocalizadorListadoPresenter;
import app.core.MainThreadExecutor;
import app.core.MessageView;
import app.core.NavigationController;
import app.core.NavigationPresenter;
import app.core.OnBoardingPresenter;
import app.core.BrowserPresenter;
import app.core.QuizasView;
import app.core.CatalogoAppsPresenter;
import app.core.SessionManager;
import app.core.TaskExecutor;
import app.core.FingerprintView;
import app.core.ViewContract;

/**
 * Proveedor de dependencias de capa de actividad para componentes compartidos.
 */
public class CommonActivityModule {

    /**
     * TaskExecutor resolves to MainThreadExecutor; the fragment module makes the same mapping.
     */
    public TaskExecutor bindBasePresenter(MainThreadExecutor basePresenter2) {
        return basePresenter2;
    }

    public PushBuzonNotificacionesPresenter bindPushBuzonNotificacionesPresenter(PushBuzonNotificacionesPresenterImpl pushBuzonNotificacionesPresenter) {
        return pushBuzonNotificacionesPresenter;
    }

    /**
     * NavigationController requests get SplashPresenterImpl.
     */
    public NavigationController bindSplashPresenter(SplashPresenterImpl splashPresenter) {
        return splashPresenter;
    }

    /**
     * FingerprintView requests get MainPresenterImpl, whose interface name does not match its
     * class name.
     */
    public FingerprintView bindMainPresenter(MainPresenterImpl mainPresenter) {
        return mainPresenter;
    }

    /**
     * MessageView resolves to SeleccionIdiomaPresenterImpl.
     */
    public MessageView bindSeleccionIdiomaPresenter(SeleccionIdiomaPresenterImpl seleccionIdiomaPresenter) {
        return seleccionIdiomaPresenter;
    }


    public LocalizadorListadoPresenter bindLocalizadorListadoPresenter(LocalizadorListadoPresenterImpl LocalizadorListadoPresenter) {
        return LocalizadorListadoPresenter;
    }

    /**
     * CatalogoAppsPresenter resolves to the app catalogue presenter.
     */
    public CatalogoAppsPresenter bindCatalogoAppsPresenter(CatalogoAppsPresenterImpl catalogoAppsPresenter) {
        return catalogoAppsPresenter;
    }

    /**
     * Same ConsejosYSugerenciasPresenterImpl mapping as in the fragment module, so both scopes get
     * the same implementation class.
     */
    public ConsejosYSugerenciasPresenter bindConsejosYSugerenciasPresenter(ConsejosYSugerenciasPresenterImpl consejosBasePresenter) {
        return consejosBasePresenter;
    }

    /**
     * ConfiguracionPresenter is satisfied by whatever NavigationPresenter is injected, not by a
     * dedicated Impl class.
     */
    public ConfiguracionPresenter bindConfiguracionPresenter(NavigationPresenter navigationPresenter) {
        return navigationPresenter;
    }

    /**
     * LocalizadorBusquedaPresenter resolves to BusquedaCentroPresenterImpl.
     */
    public LocalizadorBusquedaPresenter bindBusquedaCentroPresenter(BusquedaCentroPresenterImpl busquedaCentroPresenter) {
        return busquedaCentroPresenter;
    }

    /**
     * ViewContract resolves to AjustesEntornoPresenterImpl.
     */
    public ViewContract bindAjustesEntornoPresenter(AjustesEntornoPresenterImpl ajustesEntornoPresenter) {
        return ajustesEntornoPresenter;
    }

    /**
     * SessionManager resolves to FingerprintEnrollmentPresenterImpl; the fragment module binds it
     * the same way, but not publicly.
     */
    public SessionManager bindFingerprintEnrollmentPresenter(FingerprintEnrollmentPresenterImpl fingerprintEnrollmentPresenter) {
        return fingerprintEnrollmentPresenter;
    }

    public BrowserPresenter bindBaseBrowserSimplePresenter(BaseBrowserSimplePresenterImpl baseBrowserSimplePresenter) {
        return baseBrowserSimplePresenter;
    }

    /**
     * The only package-private binding here. QuizasView maps to SelEntornoPresenterImpl, while the
     * fragment module maps the same interface to AppPresenter.
     */
    QuizasView bindSelEntornoPresenter(SelEntornoPresenterImpl selEntornoPresenter) {
        return selEntornoPresenter;
    }

    public OnBoardingPresenter bindOnBoardingPresenter(OnBoardingPresenterImpl onBoardingPresenter) {
        return onBoardingPresenter;
    }

}
