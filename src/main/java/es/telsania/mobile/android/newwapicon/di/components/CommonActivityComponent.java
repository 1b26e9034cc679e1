/*
 * Builds the Dagger graph for the app's screens. It combines ActivityModule and
 * CommonActivityModule with the objects ApplicationComponent exposes, and it inherits the
 * activityContext and navigator provision methods. An activity gets its fields by passing itself
 * to the inject overload for its own class.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import dagger.Component;

import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.di.scopes.ActivityScope;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;

/**
 * ActivityScope bindings are created once per component instance, so an activity that builds its
 * own component gets its own copies. The generated builder needs the ApplicationComponent before
 * build() succeeds.
 */
@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, CommonActivityModule.class})
public interface CommonActivityComponent extends ActivityComponent {

    // 1.- MAIN
    void inject(MainActivity mainActivity);
    void inject(SplashActivity splashActivity);

    // 3.- PUSH
    void inject(PushBuzonNotificacionesActivity pushBuzonNotificacionesActivity);

    // 4.- SERVICIOS
    void inject(CatalogoAppsTabActivity catalogoAppsTabActivity);

    // 6.- CENTROS
    void inject(LocalizadorActivity localizadorActivity);
    // Overloads are chosen at compile time from the argument's static type. A call to inject(this)
    // made from a shared base class would not reach these subclass-specific methods.
    void inject(LocalizadorBusquedaActivity localizadorBusquedaActivity);
    void inject(LocalizadorDetalleCentroActivity localizadorDetalleCentroActivity);
    void inject(LocalizadorListadoActivity localizadorListadoActivity);
    void inject(LocalizadorQuizasQuisisteDecirActivity localizadorQuizasQuisisteDecirActivity);

    // 7.- AJUSTES
    void inject(ConfiguracionActivity configActivity);
    void inject(SeleccionIdiomaActivity idiomaActivity);

    // Only classes with their own overload here get their @Inject fields filled, so a new activity
    // needs a line added for its type.
    void inject(BrowserActivity browserActivity);

}
