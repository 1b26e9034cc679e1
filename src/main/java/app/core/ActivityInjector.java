/*
 * Lets every listed activity ask for its dependencies through one method name, inject, while the
 * implementing graph only has to provide distinctly named injectX methods. Each default overload
 * only forwards its argument to the matching abstract method, so no state lives here and the order
 * of calls is up to the activities. Adding an activity needs both an abstract method and a
 * forwarding overload; without the overload, that activity's inject(this) call does not compile.
 */
package app.core;

import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.ImprovedBrowserActivity;
import es.telsania.mobile.android.newwapicon.fingerprint.view.activity.FingerprintEnrollmentActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;
import es.telsania.mobile.android.newwapicon.onboarding.view.activity.OnboardingActivity;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;

/**
 * Fills the dependencies of the activities. Each activity calls {@code component().inject(this)};
 * the overload chosen by its type runs the matching inject method.
 */
public interface ActivityInjector {
    /**
     * Fifteen abstract methods, one per activity type, paired one to one with the fifteen default
     * overloads below; what actually gets filled in is decided by the implementation.
     */
    void injectMainActivity(MainActivity mainActivity);
    void injectSplashActivity(SplashActivity splashActivity);
    void injectBrowserActivity(BrowserActivity browserActivity);
    void injectSeleccionIdiomaActivity(SeleccionIdiomaActivity seleccionIdiomaActivity);
    void injectConfiguracionActivity(ConfiguracionActivity configuracionActivity);
    void injectPushBuzonNotificacionesActivity(PushBuzonNotificacionesActivity pushBuzonNotificacionesActivity);
    void injectLocalizadorActivity(LocalizadorActivity localizadorActivity);
    void injectLocalizadorListadoActivity(LocalizadorListadoActivity localizadorListadoActivity);
    void injectLocalizadorDetalleCentroActivity(LocalizadorDetalleCentroActivity localizadorDetalleCentroActivity);
    void injectCatalogoAppsTabActivity(CatalogoAppsTabActivity catalogoAppsTabActivity);
    void injectLocalizadorBusquedaActivity(LocalizadorBusquedaActivity localizadorBusquedaActivity);
    void injectLocalizadorQuizasQuisisteDecirActivity(LocalizadorQuizasQuisisteDecirActivity localizadorQuizasQuisisteDecirActivity);
    void injectFingerprintEnrollmentActivity(FingerprintEnrollmentActivity fingerprintEnrollmentActivity);
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
    void injectImprovedBrowserActivity(ImprovedBrowserActivity improvedBrowserActivity);

    /**
     * Java picks the overload from the argument's compile-time type, so inject(this) inside
     * MainActivity lands here; a subclass of a listed activity without its own overload would
     * reach its parent's overload instead.
     */
    default void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    default void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    /**
     * Same forwarding pattern as above: the argument is passed through unchanged, and anything
     * thrown by injectBrowserActivity propagates to the caller.
     */
    default void inject(BrowserActivity browserActivity) {
        injectBrowserActivity(browserActivity);
    }

    default void inject(SeleccionIdiomaActivity seleccionIdiomaActivity) {
        injectSeleccionIdiomaActivity(seleccionIdiomaActivity);
    }

    default void inject(ConfiguracionActivity configuracionActivity) {
        injectConfiguracionActivity(configuracionActivity);
    }

    default void inject(PushBuzonNotificacionesActivity pushBuzonNotificacionesActivity) {
        injectPushBuzonNotificacionesActivity(pushBuzonNotificacionesActivity);
    }

    /**
     * The five Localizador overloads each take a distinct class, so sharing the name inject causes
     * no ambiguity between them.
     */
    default void inject(LocalizadorActivity localizadorActivity) {
        injectLocalizadorActivity(localizadorActivity);
    }

    default void inject(LocalizadorListadoActivity localizadorListadoActivity) {
        injectLocalizadorListadoActivity(localizadorListadoActivity);
    }

    default void inject(LocalizadorDetalleCentroActivity localizadorDetalleCentroActivity) {
        injectLocalizadorDetalleCentroActivity(localizadorDetalleCentroActivity);
    }

    default void inject(CatalogoAppsTabActivity catalogoAppsTabActivity) {
        injectCatalogoAppsTabActivity(catalogoAppsTabActivity);
    }

    default void inject(LocalizadorBusquedaActivity localizadorBusquedaActivity) {
        injectLocalizadorBusquedaActivity(localizadorBusquedaActivity);
    }

    default void inject(LocalizadorQuizasQuisisteDecirActivity localizadorQuizasQuisisteDecirActivity) {
        injectLocalizadorQuizasQuisisteDecirActivity(localizadorQuizasQuisisteDecirActivity);
    }

    /**
     * Like every overload here, this has no null check; whatever
     * injectFingerprintEnrollmentActivity does with a null argument is what the caller gets.
     */
    default void inject(FingerprintEnrollmentActivity fingerprintEnrollmentActivity) {
        injectFingerprintEnrollmentActivity(fingerprintEnrollmentActivity);
    }

    default void inject(OnboardingActivity onboardingActivity) {
        injectOnboardingActivity(onboardingActivity);
    }

    /**
     * ImprovedBrowserActivity has its own overload, so an ImprovedBrowserActivity argument is
     * routed to injectImprovedBrowserActivity rather than to any other method.
     */
    default void inject(ImprovedBrowserActivity improvedBrowserActivity) {
        injectImprovedBrowserActivity(improvedBrowserActivity);
    }
}
