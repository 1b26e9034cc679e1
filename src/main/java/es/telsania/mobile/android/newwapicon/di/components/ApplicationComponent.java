/*
 * Defines the application-wide Dagger graph from ApplicationModule and AppLinkModule. Its
 * provision methods hand shared objects, such as settings and the push, publicidad, servicios and
 * config managers, to the activity and fragment components that list it as a dependency. Its
 * inject overloads fill @Inject fields on objects that Android creates itself. Singleton-scoped
 * bindings are kept per component instance, so sharing them requires reusing one instance.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import android.app.Application;

import dagger.Component;

import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.applink.di.AppLinkComponent;
import es.telsania.mobile.android.applink.di.AppLinkModule;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.TelsaNiaApplication;
import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;
import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import es.telsania.mobile.android.newwapicon.common.utils.EntornosSettings;
import es.telsania.mobile.android.newwapicon.common.utils.LanguageController;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.config.ConfigController;
import es.telsania.mobile.android.newwapicon.config.utils.NetworkChangeReceiver;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyGcmListenerService;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyInstanceIDListenerService;
import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;
import es.telsania.mobile.android.newwapicon.servicios.utils.ServiciosSettings;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, AppLinkModule.class})
public interface ApplicationComponent {

    // A dependent component can see only the bindings declared here as provision methods. A type
    // provided by ApplicationModule but not listed here cannot be injected into activities or
    // fragments.
    Application application();
    LanguageController languageController();
    Settings settings();
    ServiciosSettings serviciosSettings();
    IconoServiciosProvider iconoServiciosProvider();
    EntornosInfoProvider entornosInfoProvider();
    PublicidadManager publicidadManager();
    PushWrapper pushWrapper();
    PushManager pushManager();
    ServiciosManager serviciosManager();
    EntornosSettings entornosSettings();
    LifecycleInfoProvider lifecycleInfoProvider();
    // Returns a subcomponent. Unlike a dependent component, it sees every binding in this graph,
    // not only those exposed by the provision methods above.
    AppLinkComponent plus(AppLinkModule appLinkModule);
    CentrosManager centrosManager();
    AvisoLegalWrapper avisoLegalWrapper();
    ConfigController configController();
    ConfigManager configManager();

    // Members injection follows the declared parameter type. Passing a subclass here injects only
    // fields declared on Application and its supertypes, which is why TelsaNiaApplication has its
    // own overload.
    void inject(Application application);
    void inject(TelsaNiaApplication telsaNiaApplication);
    // Android, not Dagger, instantiates receivers and services, so their fields are filled through
    // these members-injection methods after the instance already exists.
    void inject(NetworkChangeReceiver networkChangeReceiver);

    void inject(MyGcmListenerService myGcmListenerService);
    void inject(MyInstanceIDListenerService myGcmListenerService);


}
