/*
 * Declares one injection method per screen fragment, each with its own name, and pairs each one
 * with a default overload inject(...) that only forwards to it. Implementers supply the injectX
 * methods, and callers write inject(fragment) and let the compiler choose the overload from the
 * argument's static type. Because that choice happens at compile time, a fragment held in a
 * variable typed as a plain Fragment cannot be passed, and a bare null literal matches several
 * overloads and does not compile.
 */
package app.core;

import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AbstractConfiguracionMenuFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AtencionClienteFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.AvisoLegalFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.ConsejosYSugerenciasFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.IdiomaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.NotificacionesConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.ajustes.view.fragment.VistaPreviaConfiguracionFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorBusquedaFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorDetalleCentroFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorPersistentFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.LocalizadorQuizasQuisisteDecirFragment;
import es.telsania.mobile.android.newwapicon.centros.view.fragment.MapFullScreenFragment;
import es.telsania.mobile.android.newwapicon.onboarding.view.fragment.OnboardingFragment;
import es.telsania.mobile.android.newwapicon.publicidad.view.fragment.PublicidadFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushActivacionPersistentFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonDetalleMensajeFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonMessagesFragment;
import es.telsania.mobile.android.newwapicon.push.view.fragment.PushBuzonNotificacionesDesactivadasFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.AppsDestacadasPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.CatalogoTodosServiciosViewPagerFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.ServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.servicios.view.fragment.TodosServiciosPageFragment;
import es.telsania.mobile.android.newwapicon.sso.view.fragment.SSOInicioPersistentFragment;
import es.telsania.mobile.android.newwapicon.vistaprevia.view.fragment.VistaPreviaActivacionPersistentFragment;

public interface FragmentInjector {
    /**
     * Implementations receive the fragment through this method whether callers use this name or
     * the inject overload.
     */
    void injectAppsDestacadas(AppsDestacadasPageFragment appsDestacadasPageFragment);

    void injectAtencionCliente(AtencionClienteFragment atencionClienteFragment);

    void injectAvisoLegal(AvisoLegalFragment avisoLegalFragment);

    void injectBuzonDesactivadas(PushBuzonNotificacionesDesactivadasFragment pushBuzonNotificacionesDesactivadasFragment);

    void injectBuzonDetalle(PushBuzonDetalleMensajeFragment pushBuzonDetalleMensajeFragment);

    void injectBuzonMessages(PushBuzonMessagesFragment pushBuzonMessagesFragment);

    void injectCatalogoServicios(CatalogoTodosServiciosViewPagerFragment catalogoTodosServiciosViewPagerFragment);

    /**
     * Takes the abstract base type, so any concrete subclass can be passed to it.
     */
    void injectConfiguracionMenu(AbstractConfiguracionMenuFragment abstractConfiguracionMenuFragment);

    void injectConsejos(ConsejosYSugerenciasFragment consejosYSugerenciasFragment);

    void injectDetalleCentro(LocalizadorDetalleCentroFragment localizadorDetalleCentroFragment);

    void injectIdioma(IdiomaConfiguracionFragment idiomaConfiguracionFragment);

    void injectLocalizadorBusqueda(LocalizadorBusquedaFragment localizadorBusquedaFragment);

    /**
     * One of several "Persistent" fragment entries; each has its own method because the parameter
     * types differ.
     */
    void injectLocalizadorPersistent(LocalizadorPersistentFragment localizadorPersistentFragment);

    void injectMapFullScreen(MapFullScreenFragment mapFullScreenFragment);

    void injectNotificacionesConfig(NotificacionesConfiguracionFragment notificacionesConfiguracionFragment);

    void injectOnboarding(OnboardingFragment onboardingFragment);

    void injectPublicidad(PublicidadFragment publicidadFragment);

    void injectPushActivacion(PushActivacionPersistentFragment pushActivacionPersistentFragment);

    void injectQuizasQuisisteDecir(LocalizadorQuizasQuisisteDecirFragment localizadorQuizasQuisisteDecirFragment);

    void injectServiciosPage(ServiciosPageFragment serviciosPageFragment);

    void injectSsoInicio(SSOInicioPersistentFragment ssoInicioPersistentFragment);

    void injectTodosServicios(TodosServiciosPageFragment todosServiciosPageFragment);

    void injectVistaPreviaActivacion(VistaPreviaActivacionPersistentFragment vistaPreviaActivacionPersistentFragment);

    void injectVistaPreviaConfig(VistaPreviaConfiguracionFragment vistaPreviaConfiguracionFragment);

    /**
     * Only delegates, so overriding injectAppsDestacadas also changes what this overload does.
     */
    default void inject(AppsDestacadasPageFragment appsDestacadasPageFragment) {
        injectAppsDestacadas(appsDestacadasPageFragment);
    }

    default void inject(AtencionClienteFragment atencionClienteFragment) {
        injectAtencionCliente(atencionClienteFragment);
    }

    default void inject(AvisoLegalFragment avisoLegalFragment) {
        injectAvisoLegal(avisoLegalFragment);
    }

    /**
     * The three push mailbox fragments below have separate overloads, so a reference typed as one
     * of them cannot reach another's injector.
     */
    default void inject(PushBuzonNotificacionesDesactivadasFragment pushBuzonNotificacionesDesactivadasFragment) {
        injectBuzonDesactivadas(pushBuzonNotificacionesDesactivadasFragment);
    }

    default void inject(PushBuzonDetalleMensajeFragment pushBuzonDetalleMensajeFragment) {
        injectBuzonDetalle(pushBuzonDetalleMensajeFragment);
    }

    default void inject(PushBuzonMessagesFragment pushBuzonMessagesFragment) {
        injectBuzonMessages(pushBuzonMessagesFragment);
    }

    default void inject(CatalogoTodosServiciosViewPagerFragment catalogoTodosServiciosViewPagerFragment) {
        injectCatalogoServicios(catalogoTodosServiciosViewPagerFragment);
    }

    /**
     * Chosen for any argument whose static type is AbstractConfiguracionMenuFragment or a subclass
     * without a more specific overload here; if a listed fragment extends it, Java picks the
     * narrower overload.
     */
    default void inject(AbstractConfiguracionMenuFragment abstractConfiguracionMenuFragment) {
        injectConfiguracionMenu(abstractConfiguracionMenuFragment);
    }

    default void inject(ConsejosYSugerenciasFragment consejosYSugerenciasFragment) {
        injectConsejos(consejosYSugerenciasFragment);
    }

    /**
     * Forwards to injectDetalleCentro; the name differs from the parameter type's name, so search
     * by type when tracing callers.
     */
    default void inject(LocalizadorDetalleCentroFragment localizadorDetalleCentroFragment) {
        injectDetalleCentro(localizadorDetalleCentroFragment);
    }

    default void inject(IdiomaConfiguracionFragment idiomaConfiguracionFragment) {
        injectIdioma(idiomaConfiguracionFragment);
    }

    default void inject(LocalizadorBusquedaFragment localizadorBusquedaFragment) {
        injectLocalizadorBusqueda(localizadorBusquedaFragment);
    }

    default void inject(LocalizadorPersistentFragment localizadorPersistentFragment) {
        injectLocalizadorPersistent(localizadorPersistentFragment);
    }

    /**
     * Forwards to injectMapFullScreen without any extra work.
     */
    default void inject(MapFullScreenFragment mapFullScreenFragment) {
        injectMapFullScreen(mapFullScreenFragment);
    }

    default void inject(NotificacionesConfiguracionFragment notificacionesConfiguracionFragment) {
        injectNotificacionesConfig(notificacionesConfiguracionFragment);
    }

    /**
     * Forwards unchanged; an implementation may override this default, which would bypass
     * injectOnboarding.
     */
    default void inject(OnboardingFragment onboardingFragment) {
        injectOnboarding(onboardingFragment);
    }

    default void inject(PublicidadFragment publicidadFragment) {
        injectPublicidad(publicidadFragment);
    }

    default void inject(PushActivacionPersistentFragment pushActivacionPersistentFragment) {
        injectPushActivacion(pushActivacionPersistentFragment);
    }

    default void inject(LocalizadorQuizasQuisisteDecirFragment localizadorQuizasQuisisteDecirFragment) {
        injectQuizasQuisisteDecir(localizadorQuizasQuisisteDecirFragment);
    }

    default void inject(ServiciosPageFragment serviciosPageFragment) {
        injectServiciosPage(serviciosPageFragment);
    }

    /**
     * Forwards to injectSsoInicio; a caller holding the fragment under a supertype must cast it
     * before this overload applies.
     */
    default void inject(SSOInicioPersistentFragment ssoInicioPersistentFragment) {
        injectSsoInicio(ssoInicioPersistentFragment);
    }

    default void inject(TodosServiciosPageFragment todosServiciosPageFragment) {
        injectTodosServicios(todosServiciosPageFragment);
    }

    default void inject(VistaPreviaActivacionPersistentFragment vistaPreviaActivacionPersistentFragment) {
        injectVistaPreviaActivacion(vistaPreviaActivacionPersistentFragment);
    }

    /**
     * Last of the forwarding defaults; a new fragment needs both an injectX declaration and a
     * matching overload like this one.
     */
    default void inject(VistaPreviaConfiguracionFragment vistaPreviaConfiguracionFragment) {
        injectVistaPreviaConfig(vistaPreviaConfiguracionFragment);
    }
}
