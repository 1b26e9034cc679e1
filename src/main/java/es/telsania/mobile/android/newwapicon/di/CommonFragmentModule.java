/*
 * Maps fragment-level presenter and view interfaces to concrete classes, with each method
 * returning its argument unchanged and no state or construction of its own. Several mappings
 * repeat the activity module's: TaskExecutor, ConsejosYSugerenciasPresenter and SessionManager.
 * QuizasView, by contrast, is bound here to AppPresenter rather than to SelEntornoPresenterImpl,
 * so which implementation a QuizasView request gets depends on which module serves it. Two
 * bindings, QuizasView and SessionManager, are package-private.
 */
package es.telsania.mobile.android.newwapicon.di;

import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionVistaPreviaPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.fingerprint.presenter.FingerprintEnrollmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;
import es.telsania.mobile.android.newwapicon.publicidad.presenter.PublicidadPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushActivacionPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesDesactivadasPresenterImpl;
import es.telsania.mobile.android.newwapicon.sso.presenter.SSOLoginPresenterImpl;
import es.telsania.mobile.android.newwapicon.vistaprevia.presenter.VistaPreviaActivacionPresenterImpl;

import app.core.AppPresenter;
import app.core.AtencionClientePresenter;
import es.telsania.mobile.android.newwapicon.centros.presenter.DetalleCentroFragmentPresenterImpl;
import app.core.CentroLocationListener;
import app.core.CentersListener;
import app.core.CentrosPresenterImpl;
import app.core.CentrosView;
import app.core.CenterView;
import app.core.ConsejosYSugerenciasPresenterImpl;
import app.core.ConsejosYSugerenciasPresenter;
import app.core.ContentView;
import app.core.AvisoLegalPresenter;
import app.core.IdiomaConfiguracionPresenter;
import app.core.MainThreadExecutor;
import app.core.AtencionClientePresenterImpl;
import app.core.QuizasView;
import app.core.Request;
import app.core.ServiceActionsPresenter;
import app.core.ServiceView;
import app.core.ServicesPresenter;
import app.core.CatalogoAppsFragmentPresenterImpl;
import app.core.TodosServiciosFragmentPresenter;
import app.core.ServicioView;
import app.core.SessionManager;
import app.core.SettingsView;
import app.core.SwitchView;
import app.core.TaskExecutor;
import app.core.VistaPreviaActivacionPresenter;

/**
 * Proveedor de dependencias de capa de fragmento para componentes
 * compartidos.
 */
public class CommonFragmentModule {

    /**
     * Same MainThreadExecutor mapping as the activity module.
     */
    public TaskExecutor bindBasePresenter(MainThreadExecutor basePresenter2) {
        return basePresenter2;
    }

    public PublicidadPresenter bindPublicidadPresenter(PublicidadPresenterImpl publicidadPresenter) {
        return publicidadPresenter;
    }

    public PushActivacionPresenter bindPushActivacionPresenter(PushActivacionPresenterImpl pushActivacionPresenter) {
        return pushActivacionPresenter;
    }

    public VistaPreviaActivacionPresenter bindVistaPreviaActivacionPresenter(VistaPreviaActivacionPresenterImpl vistaPreviaActivacionPresenter) {
        return vistaPreviaActivacionPresenter;
    }

    /**
     * SettingsView resolves to SSOLoginPresenterImpl.
     */
    public SettingsView bindSSOLoginPresenter(SSOLoginPresenterImpl ssoLoginPresenter) {
        return ssoLoginPresenter;
    }

    /**
     * Each of the three push mailbox interfaces from here down maps to its own Impl class.
     */
    public PushBuzonMessagesPresenter bindPushBuzonMessagesPresenter(PushBuzonMessagesPresenterImpl pushBuzonMessagesPresenter) {
        return pushBuzonMessagesPresenter;
    }

    public PushBuzonDetalleMensajePresenter bindPushBuzonDetalleMensajePresenter(PushBuzonDetalleMensajePresenterImpl pushBuzonDetalleMensajePresenter) {
        return pushBuzonDetalleMensajePresenter;
    }

    public PushBuzonNotificacionesDesactivadasPresenter bindPushBuzonNotificacionesDesactivadasPresenter(PushBuzonNotificacionesDesactivadasPresenterImpl pushBuzonNotificacionesDesactivadasPresenter) {
        return pushBuzonNotificacionesDesactivadasPresenter;
    }

    /**
     * ServiceView is satisfied by an injected ServiceActionsPresenter rather than by an Impl
     * class.
     */
    public ServiceView bindServiceActionsPresenter(ServiceActionsPresenter ServiceActionsPresenter) {
        return ServiceActionsPresenter;
    }

    /**
     * ServicioView resolves to CatalogoAppsFragmentPresenterImpl, the fragment-side counterpart of
     * the activity module's catalogue binding.
     */
    public ServicioView bindCatalogoAppsFragmentPresenter(CatalogoAppsFragmentPresenterImpl catalogoAppsFragmentPresenter) {
        return catalogoAppsFragmentPresenter;
    }

    public TodosServiciosFragmentPresenter bindServicesPresenter(ServicesPresenter ServicesPresenter) {
        return ServicesPresenter;
    }

    /**
     * CenterView resolves to LocalizadorPresenterImpl.
     */
    public CenterView bindLocalizadorPresenter(LocalizadorPresenterImpl localizadorPresenter) {
        return localizadorPresenter;
    }

    /**
     * CentersListener resolves to MapaFragmentPresenterImpl.
     */
    public CentersListener bindMapaFragmentPresenter(MapaFragmentPresenterImpl mapaFragmentPresenter) {
        return mapaFragmentPresenter;
    }

    /**
     * CentroLocationListener resolves to the branch detail presenter.
     */
    public CentroLocationListener bindCentroLocationPresenter(DetalleCentroFragmentPresenterImpl CentroLocationPresenter) {
        return CentroLocationPresenter;
    }

    /**
     * CentrosView resolves to CentrosPresenterImpl.
     */
    public CentrosView bindCentrosPresenter(CentrosPresenterImpl centrosPresenter) {
        return centrosPresenter;
    }


    /**
     * Request resolves to AjustesMenuPresenterImpl.
     */
    public Request bindAjustesMenuPresenter(AjustesMenuPresenterImpl ajustesMenuPresenter) {
        return ajustesMenuPresenter;
    }

    /**
     * IdiomaConfiguracionPresenter resolves to ConfiguracionIdiomaPresenterImpl.
     */
    public IdiomaConfiguracionPresenter bindConfiguracionIdiomaPresenter(ConfiguracionIdiomaPresenterImpl configuracionIdiomaPresenter) {
        return configuracionIdiomaPresenter;
    }

    /**
     * ContentView resolves to ConfiguracionNotificacionesPresenterImpl.
     */
    public ContentView bindConfiguracionNotificacionesPresenter(ConfiguracionNotificacionesPresenterImpl configuracionNotificacionesPresenter) {
        return configuracionNotificacionesPresenter;
    }

    /**
     * SwitchView resolves to ConfiguracionVistaPreviaPresenterImpl.
     */
    public SwitchView bindConfiguracionVistaPreviaPresenter(ConfiguracionVistaPreviaPresenterImpl configuracionVistaPreviaPresenter) {
        return configuracionVistaPreviaPresenter;
    }

    public AvisoLegalPresenter bindAvisoLegalPresenter(AvisoLegalPresenterImpl avisoLegalPresenter) {
        return avisoLegalPresenter;
    }

    /**
     * AtencionClientePresenter resolves to AtencionClientePresenterImpl.
     */
    public AtencionClientePresenter bindAtencionClientePresenter(AtencionClientePresenterImpl atencionClientePresenter) {
        return atencionClientePresenter;
    }


    /**
     * Package-private. The argument is AppPresenter itself, so a QuizasView request resolves to
     * whatever AppPresenter is injected.
     */
    QuizasView bindAppPresenter(AppPresenter basePresenter3) {
        return basePresenter3;
    }

    /**
     * Identical to the activity module's binding.
     */
    public ConsejosYSugerenciasPresenter bindConsejosYSugerenciasPresenter(ConsejosYSugerenciasPresenterImpl consejosBasePresenter) {
        return consejosBasePresenter;
    }

    /**
     * Package-private copy of the activity module's public SessionManager binding to
     * FingerprintEnrollmentPresenterImpl.
     */
    SessionManager bindFingerprintEnrollmentPresenter(FingerprintEnrollmentPresenterImpl fingerprintEnrollmentPresenter) {
        return fingerprintEnrollmentPresenter;
    }
}
