/*
 * Builds and holds an activity-level object graph. A Builder collects an ActivityModule, a
 * CommonActivityModule and an ApplicationComponent, and the private constructor wires every
 * provider and members injector once, in dependency order, inside initialize. Application-wide
 * objects such as settings, managers and wrappers are pulled on demand from the
 * ApplicationComponent through small Factory adapters that reject null. The activity context, the
 * navigator, the main thread and every presenter interface are wrapped in ScopedProvider, so one
 * instance is reused for the life of this component. Each public inject method hands an activity
 * to its matching members injector, and activityContext and navigator expose the two
 * activity-scoped objects directly.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.AjustesEntornoPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.contracts.SeleccionIdiomaPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.ConfiguracionActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity;
import es.telsania.mobile.android.newwapicon.ajustes.view.activity.SeleccionIdiomaActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.centros.contracts.BusquedaCentroPresenter;
import es.telsania.mobile.android.newwapicon.centros.contracts.LocalizadorListadoPresenter;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorListadoPresenterImpl;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorListadoPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorBusquedaActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorDetalleCentroActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorListadoActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity;
import es.telsania.mobile.android.newwapicon.centros.view.activity.LocalizadorQuizasQuisisteDecirActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;
import es.telsania.mobile.android.newwapicon.common.contracts.MainThread;
import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter_MembersInjector;
import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl;
import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.AndroidMainThread_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.EntornosSettings;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.Utils_MembersInjector;
import es.telsania.mobile.android.newwapicon.common.view.ActivityNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.ActivityNavigatorImpl_Factory;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity;
import es.telsania.mobile.android.newwapicon.common.view.activity.BrowserActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.config.ConfigController;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;
import es.telsania.mobile.android.newwapicon.di.ActivityModule_GetActivityContextFactory;
import es.telsania.mobile.android.newwapicon.di.ActivityModule_ProvideNavigatorFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideAjustesEntornoPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideBusquedaCentroPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideCatalogoAppsPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideCentrosPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideMainPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideMainThreadFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvidePushBuzonPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideSeleccionIdiomaPresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideSimplePresenterFactory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule_ProvideSplashPresenterFactory;
import es.telsania.mobile.android.newwapicon.main.contracts.MainPresenter;
import es.telsania.mobile.android.newwapicon.main.contracts.SplashPresenter;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.MainActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity;
import es.telsania.mobile.android.newwapicon.main.view.activity.SplashActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity;
import es.telsania.mobile.android.newwapicon.push.view.activity.PushBuzonNotificacionesActivity_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.contracts.CatalogoAppsPresenter;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl_Factory;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl_MembersInjector;
import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity;
import es.telsania.mobile.android.newwapicon.servicios.view.activity.CatalogoAppsTabActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerCommonActivityComponent implements CommonActivityComponent {
  /**
   * Impl providers such as this one build concrete presenters. The matching provide...Provider
   * fields pass them through a CommonActivityModule provide method and cache the result as the
   * interface type.
   */
  private Provider<BusquedaCentroPresenterImpl> busquedaCentroPresenterImplProvider;

  /**
   * Passed to BusquedaCentroPresenterImpl_Factory. It chains to basePresenterMembersInjector and
   * adds the Utils and MainThread providers.
   */
  private MembersInjector<BusquedaCentroPresenterImpl> busquedaCentroPresenterImplMembersInjector;

  private Provider<CatalogoAppsPresenterImpl> catalogoAppsPresenterImplProvider;

  private MembersInjector<CatalogoAppsPresenterImpl> catalogoAppsPresenterImplMembersInjector;

  private Provider<SplashPresenterImpl> splashPresenterImplProvider;

  private MembersInjector<SplashPresenterImpl> splashPresenterImplMembersInjector;

  private MembersInjector<AjustesEntornoPresenterImpl> ajustesEntornoPresenterImplMembersInjector;

  private Provider<AjustesEntornoPresenterImpl> ajustesEntornoPresenterImplProvider;

  /**
   * Like the other plain Factory fields filled from builder.applicationComponent, this one asks
   * the parent component on every get() and adds no caching of its own.
   */
  private Provider<ConfigController> configControllerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in ScopedProvider, so this component keeps no cached Utils. It feeds the
   * BusquedaCentro and Main presenter injectors and LocalizadorActivity.
   */
  private Provider<Utils> utilsProvider;

  private MembersInjector<Utils> utilsMembersInjector;

  /**
   * Shared by every presenter injector here. Most receive it directly as their first argument; the
   * SimplePresenterImpl and LocalizadorListadoPresenterImpl injectors reach it through
   * MembersInjectors.delegatingTo. Its only input is the scoped navigator provider.
   */
  private MembersInjector<BasePresenter> basePresenterMembersInjector;

  private Provider<AvisoLegalWrapper> avisoLegalWrapperProvider;

  private Provider<ConfigManager> configManagerProvider;

  private Provider<EntornosSettings> entornosSettingsProvider;

  private Provider<Settings> settingsProvider;

  private Provider<CentrosManager> centrosManagerProvider;

  private Provider<ServiciosManager> serviciosManagerProvider;

  private Provider<LocalizadorListadoPresenterImpl> localizadorListadoPresenterImplProvider;

  private MembersInjector<LocalizadorListadoPresenterImpl> localizadorListadoPresenterImplMembersInjector;

  private Provider<PushWrapper> pushWrapperProvider;

  private MembersInjector<PushBuzonNotificacionesPresenterImpl> pushBuzonNotificacionesPresenterImplMembersInjector;

  private Provider<PushBuzonNotificacionesPresenterImpl> pushBuzonNotificacionesPresenterImplProvider;

  private Provider<EntornosInfoProvider> entornosInfoProvider;

  private MembersInjector<MainPresenterImpl> mainPresenterImplMembersInjector;

  private Provider<MainPresenterImpl> mainPresenterImplProvider;

  /**
   * Cached, so there is one Navigator per component. Both navigator() and every presenter's base
   * injection read this provider.
   */
  private Provider<Navigator> provideNavigatorProvider;

  private Provider<MainPresenter> provideMainPresenterProvider;

  private MembersInjector<SeleccionIdiomaPresenterImpl> seleccionIdiomaPresenterImplMembersInjector;

  private Provider<SeleccionIdiomaPresenterImpl> seleccionIdiomaPresenterImplProvider;

  private MembersInjector<BrowserActivity> browserActivityMembersInjector;

  /**
   * One SimplePresenter per component. ConfiguracionActivity, BrowserActivity and
   * LocalizadorDetalleCentroActivity all draw from it, so they share an instance when injected
   * through the same component.
   */
  private Provider<SimplePresenter> provideSimplePresenterProvider;

  /**
   * Cached BaseActivity from ActivityModule. It feeds ActivityNavigatorImpl and is returned by
   * activityContext().
   */
  private Provider<BaseActivity> getActivityContextProvider;

  private Provider<ActivityNavigatorImpl> activityNavigatorImplProvider;

  private Provider<PushBuzonNotificacionesPresenter> providePushBuzonPresenterProvider;

  private MembersInjector<SimplePresenterImpl> simplePresenterImplMembersInjector;

  private Provider<SimplePresenterImpl> simplePresenterImplProvider;

  private Provider<IconoServiciosProvider> iconoServiciosProvider;

  /**
   * Shared by LocalizadorBusquedaActivity and LocalizadorQuizasQuisisteDecirActivity.
   */
  private Provider<BusquedaCentroPresenter> provideBusquedaCentroPresenterProvider;

  /**
   * Cached MainThread given to the BusquedaCentro, Splash, SeleccionIdioma, PushBuzon, Main and
   * CatalogoApps presenter injectors.
   */
  private Provider<MainThread> provideMainThreadProvider;

  private Provider<AjustesEntornoPresenter> provideAjustesEntornoPresenterProvider;

  private MembersInjector<ConfiguracionActivity> configuracionActivityMembersInjector;

  private MembersInjector<LocalizadorBusquedaActivity> localizadorBusquedaActivityMembersInjector;

  private MembersInjector<LocalizadorQuizasQuisisteDecirActivity> localizadorQuizasQuisisteDecirActivityMembersInjector;

  private Provider<SplashPresenter> provideSplashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SeleccionIdiomaPresenter> provideSeleccionIdiomaPresenterProvider;

  private MembersInjector<SeleccionIdiomaActivity> seleccionIdiomaActivityMembersInjector;

  private MembersInjector<PushBuzonNotificacionesActivity> pushBuzonNotificacionesActivityMembersInjector;

  private MembersInjector<LocalizadorActivity> localizadorActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Exposes LocalizadorListadoPresenterImpl as LocalizadorListadoPresenter, cached per component,
   * for LocalizadorListadoActivity.
   */
  private Provider<LocalizadorListadoPresenter> provideCentrosPresenterProvider;

  private MembersInjector<LocalizadorListadoActivity> localizadorListadoActivityMembersInjector;

  private MembersInjector<LocalizadorDetalleCentroActivity> localizadorDetalleCentroActivityMembersInjector;

  private Provider<CatalogoAppsPresenter> provideCatalogoAppsPresenterProvider;

  private MembersInjector<CatalogoAppsTabActivity> catalogoAppsTabActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * parts. The assert runs only when the JVM has assertions enabled.
   */
  private DaggerCommonActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The caller must set activityModule and applicationComponent before build; commonActivityModule
   * is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in dependency order. Each create call captures the provider object it is
   * given at that moment, so a provider must be assigned before any later line passes it on;
   * otherwise null would be captured. For example, basePresenterMembersInjector is set before any
   * presenter injector, and applicationProvider before utilsMembersInjector. No get() runs in this
   * method, so nothing is actually built until an inject method or accessor is called.
   */
  private void initialize(final Builder builder) {

    // Cached, so the same BaseActivity is returned for this component's lifetime. Both the
    // navigator and activityContext() depend on it.
    this.getActivityContextProvider =
        ScopedProvider.create(ActivityModule_GetActivityContextFactory.create(builder.activityModule));

    // Read only through provideNavigatorProvider below. The noOp injector means no fields of
    // ActivityNavigatorImpl are injected here.
    this.activityNavigatorImplProvider =
        ActivityNavigatorImpl_Factory.create(MembersInjectors.<ActivityNavigatorImpl>noOp(), getActivityContextProvider);

    // The module converts the implementation into the Navigator interface. Caching it here gives
    // one Navigator to every presenter built by this component.
    this.provideNavigatorProvider =
        ScopedProvider.create(ActivityModule_ProvideNavigatorFactory.create(
            builder.activityModule, this.activityNavigatorImplProvider));

    // Must exist before any presenter injector, because each of them is handed this object when
    // created.
    this.basePresenterMembersInjector =
        BasePresenter_MembersInjector.create(provideNavigatorProvider);

    // Bridges the parent ApplicationComponent. get() calls application() each time and throws
    // NullPointerException on a null result. The failure therefore appears when a dependent object
    // is first built, not during initialize.
    this.applicationProvider = new Factory<Application>() {
      @Override
      public Application get() {
        Application result = builder.applicationComponent.application();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // Utils receives only the Application by field injection, which is why applicationProvider is
    // assigned just above.
    this.utilsMembersInjector =
        Utils_MembersInjector.create(applicationProvider);

    // No ScopedProvider wraps this, so every consumer goes through Utils_Factory on each get().
    this.utilsProvider =
        Utils_Factory.create(utilsMembersInjector);

    // AndroidMainThread_Factory supplies the implementation and the module returns it as
    // MainThread. It is cached so all presenters here that take a MainThread get the same object
    // from this component.
    this.provideMainThreadProvider =
        ScopedProvider.create(CommonActivityModule_ProvideMainThreadFactory.create(
            builder.commonActivityModule, AndroidMainThread_Factory.create()));

    // Its only consumer is the AjustesEntorno presenter injector.
    this.entornosSettingsProvider = new Factory<EntornosSettings>() {
      @Override
      public EntornosSettings get() {
        EntornosSettings result = builder.applicationComponent.entornosSettings();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // Chains the shared base injector with EntornosSettings.
    this.ajustesEntornoPresenterImplMembersInjector =
        AjustesEntornoPresenterImpl_MembersInjector.create(basePresenterMembersInjector, entornosSettingsProvider);

    // The factory gets no provider besides the injector, so this presenter's dependencies arrive
    // through injection.
    this.ajustesEntornoPresenterImplProvider =
        AjustesEntornoPresenterImpl_Factory.create(ajustesEntornoPresenterImplMembersInjector);

    // Cached presenter whose only consumer here is ConfiguracionActivity.
    this.provideAjustesEntornoPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideAjustesEntornoPresenterFactory.create(
            builder.commonActivityModule, this.ajustesEntornoPresenterImplProvider));

    // Delegating means only the BasePresenter injection, with its navigator provider, is applied
    // to SimplePresenterImpl.
    this.simplePresenterImplMembersInjector =
        MembersInjectors.delegatingTo(basePresenterMembersInjector);

    this.simplePresenterImplProvider =
        SimplePresenterImpl_Factory.create(simplePresenterImplMembersInjector);

    // Caching here is what lets the three activities that use SimplePresenter share one instance
    // per component.
    this.provideSimplePresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideSimplePresenterFactory.create(
            builder.commonActivityModule, this.simplePresenterImplProvider));

    // ConfiguracionActivity receives two presenters: the AjustesEntorno one and the shared
    // SimplePresenter. The noOp argument injects nothing.
    this.configuracionActivityMembersInjector =
        ConfiguracionActivity_MembersInjector.create(MembersInjectors.noOp(), provideAjustesEntornoPresenterProvider, provideSimplePresenterProvider);

    // Settings reaches the BusquedaCentro, Splash, SeleccionIdioma, PushBuzon, Main and
    // CatalogoApps presenters, plus BrowserActivity and CatalogoAppsTabActivity. A null from
    // settings() would break all of them.
    this.settingsProvider = new Factory<Settings>() {
      @Override
      public Settings get() {
        Settings result = builder.applicationComponent.settings();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // Utils and MainThread go through this injector, while CentrosManager and Settings are handed
    // to the factory below.
    this.busquedaCentroPresenterImplMembersInjector =
        BusquedaCentroPresenterImpl_MembersInjector.create(basePresenterMembersInjector, utilsProvider, provideMainThreadProvider);

    // Used only by the BusquedaCentro presenter factory.
    this.centrosManagerProvider = new Factory<CentrosManager>() {
      @Override
      public CentrosManager get() {
        CentrosManager result = builder.applicationComponent.centrosManager();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // Takes the injector first, then CentrosManager and Settings. Both adapters must already be
    // assigned at this point.
    this.busquedaCentroPresenterImplProvider =
        BusquedaCentroPresenterImpl_Factory.create(busquedaCentroPresenterImplMembersInjector, centrosManagerProvider, settingsProvider);

    // One BusquedaCentroPresenter per component. When both search activities below are injected
    // from the same component they see the same presenter state.
    this.provideBusquedaCentroPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideBusquedaCentroPresenterFactory.create(
            builder.commonActivityModule, this.busquedaCentroPresenterImplProvider));

    // The only thing this activity receives is the cached BusquedaCentroPresenter.
    this.localizadorBusquedaActivityMembersInjector =
        LocalizadorBusquedaActivity_MembersInjector.create(MembersInjectors.noOp(), provideBusquedaCentroPresenterProvider);

    // Reads the same cached provider as LocalizadorBusquedaActivity, not a separate instance.
    this.localizadorQuizasQuisisteDecirActivityMembersInjector =
        LocalizadorQuizasQuisisteDecirActivity_MembersInjector.create(MembersInjectors.noOp(), provideBusquedaCentroPresenterProvider);

    // Used by the Splash and SeleccionIdioma presenter injectors.
    this.avisoLegalWrapperProvider = new Factory<AvisoLegalWrapper>() {
      @Override
      public AvisoLegalWrapper get() {
        AvisoLegalWrapper result = builder.applicationComponent.avisoLegalWrapper();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // The Splash presenter takes Settings, MainThread and AvisoLegalWrapper by injection. Its
    // other needs go to the factory further down.
    this.splashPresenterImplMembersInjector =
        SplashPresenterImpl_MembersInjector.create(basePresenterMembersInjector, settingsProvider, provideMainThreadProvider, avisoLegalWrapperProvider);

    // Used by the Splash and Main presenter factories and directly by BrowserActivity.
    this.configManagerProvider = new Factory<ConfigManager>() {
      @Override
      public ConfigManager get() {
        ConfigManager result = builder.applicationComponent.configManager();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // Used by the Splash, Main and CatalogoApps presenter factories.
    this.serviciosManagerProvider = new Factory<ServiciosManager>() {
      @Override
      public ServiciosManager get() {
        ServiciosManager result = builder.applicationComponent.serviciosManager();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // The Splash presenter factory is its only consumer.
    this.configControllerProvider = new Factory<ConfigController>() {
      @Override
      public ConfigController get() {
        ConfigController result = builder.applicationComponent.configController();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // Needs configManagerProvider, serviciosManagerProvider and configControllerProvider, which is
    // why all three are assigned above.
    this.splashPresenterImplProvider =
        SplashPresenterImpl_Factory.create(splashPresenterImplMembersInjector, configManagerProvider, serviciosManagerProvider, configControllerProvider);

    this.provideSplashPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideSplashPresenterFactory.create(
            builder.commonActivityModule, this.splashPresenterImplProvider));

    // SplashActivity receives only its cached presenter.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSplashPresenterProvider);

    // AvisoLegalWrapper and MainThread come by injection; Settings goes to the factory on the next
    // statement.
    this.seleccionIdiomaPresenterImplMembersInjector =
        SeleccionIdiomaPresenterImpl_MembersInjector.create(basePresenterMembersInjector, avisoLegalWrapperProvider, provideMainThreadProvider);

    this.seleccionIdiomaPresenterImplProvider =
        SeleccionIdiomaPresenterImpl_Factory.create(seleccionIdiomaPresenterImplMembersInjector, settingsProvider);

    // Cached per component for SeleccionIdiomaActivity.
    this.provideSeleccionIdiomaPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideSeleccionIdiomaPresenterFactory.create(
            builder.commonActivityModule, this.seleccionIdiomaPresenterImplProvider));

    this.seleccionIdiomaActivityMembersInjector =
        SeleccionIdiomaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSeleccionIdiomaPresenterProvider);

    // Used by the PushBuzon presenter injector and the Main presenter factory.
    this.pushWrapperProvider = new Factory<PushWrapper>() {
      @Override
      public PushWrapper get() {
        PushWrapper result = builder.applicationComponent.pushWrapper();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // This presenter takes all its own dependencies by injection: PushWrapper, Settings and
    // MainThread.
    this.pushBuzonNotificacionesPresenterImplMembersInjector =
        PushBuzonNotificacionesPresenterImpl_MembersInjector.create(basePresenterMembersInjector, pushWrapperProvider, settingsProvider, provideMainThreadProvider);

    this.pushBuzonNotificacionesPresenterImplProvider =
        PushBuzonNotificacionesPresenterImpl_Factory.create(pushBuzonNotificacionesPresenterImplMembersInjector);

    // Cached so PushBuzonNotificacionesActivity keeps one presenter per component.
    this.providePushBuzonPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvidePushBuzonPresenterFactory.create(
            builder.commonActivityModule, this.pushBuzonNotificacionesPresenterImplProvider));

    this.pushBuzonNotificacionesActivityMembersInjector =
        PushBuzonNotificacionesActivity_MembersInjector.create(MembersInjectors.noOp(), providePushBuzonPresenterProvider);

    // LocalizadorActivity gets Utils directly and no presenter at all.
    this.localizadorActivityMembersInjector =
        LocalizadorActivity_MembersInjector.create(MembersInjectors.noOp(), utilsProvider);

    // Its only consumer is the Main presenter factory.
    this.entornosInfoProvider = new Factory<EntornosInfoProvider>() {
      @Override
      public EntornosInfoProvider get() {
        EntornosInfoProvider result = builder.applicationComponent.entornosInfoProvider();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // The Main presenter takes Utils and MainThread by injection, on top of the base navigator.
    this.mainPresenterImplMembersInjector =
        MainPresenterImpl_MembersInjector.create(basePresenterMembersInjector, utilsProvider, provideMainThreadProvider);

    // Five application-level adapters feed this factory, so a null from any of them surfaces as
    // NullPointerException when the MainPresenter is first built.
    this.mainPresenterImplProvider =
        MainPresenterImpl_Factory.create(mainPresenterImplMembersInjector, serviciosManagerProvider, settingsProvider, configManagerProvider, entornosInfoProvider, pushWrapperProvider);

    // Caching here means repeated MainActivity injections through one component share a presenter.
    this.provideMainPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideMainPresenterFactory.create(
            builder.commonActivityModule, this.mainPresenterImplProvider));

    // Only MainActivity uses it.
    this.iconoServiciosProvider = new Factory<IconoServiciosProvider>() {
      @Override
      public IconoServiciosProvider get() {
        IconoServiciosProvider result = builder.applicationComponent.iconoServiciosProvider();
        if (result == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return result;
      }
    };

    // MainActivity gets the cached MainPresenter plus IconoServiciosProvider straight from the
    // parent component.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(MembersInjectors.noOp(), provideMainPresenterProvider, iconoServiciosProvider);

    // Besides the shared SimplePresenter, BrowserActivity receives ConfigManager and Settings
    // directly.
    this.browserActivityMembersInjector =
        BrowserActivity_MembersInjector.create(MembersInjectors.noOp(), provideSimplePresenterProvider, configManagerProvider, settingsProvider);

    // Like SimplePresenterImpl, this presenter only gets the base injection through delegation.
    this.localizadorListadoPresenterImplMembersInjector =
        MembersInjectors.delegatingTo(basePresenterMembersInjector);

    this.localizadorListadoPresenterImplProvider =
        LocalizadorListadoPresenterImpl_Factory.create(localizadorListadoPresenterImplMembersInjector);

    // The module provide method maps the implementation to LocalizadorListadoPresenter, and the
    // result is cached.
    this.provideCentrosPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideCentrosPresenterFactory.create(
            builder.commonActivityModule, this.localizadorListadoPresenterImplProvider));

    this.localizadorListadoActivityMembersInjector =
        LocalizadorListadoActivity_MembersInjector.create(MembersInjectors.noOp(), provideCentrosPresenterProvider);

    // This activity uses the shared SimplePresenter rather than a presenter of its own.
    this.localizadorDetalleCentroActivityMembersInjector =
        LocalizadorDetalleCentroActivity_MembersInjector.create(MembersInjectors.noOp(), provideSimplePresenterProvider);

    // MainThread is injected here, while ServiciosManager and Settings go to the factory.
    this.catalogoAppsPresenterImplMembersInjector =
        CatalogoAppsPresenterImpl_MembersInjector.create(basePresenterMembersInjector, provideMainThreadProvider);

    this.catalogoAppsPresenterImplProvider =
        CatalogoAppsPresenterImpl_Factory.create(catalogoAppsPresenterImplMembersInjector, serviciosManagerProvider, settingsProvider);

    this.provideCatalogoAppsPresenterProvider =
        ScopedProvider.create(CommonActivityModule_ProvideCatalogoAppsPresenterFactory.create(
            builder.commonActivityModule, this.catalogoAppsPresenterImplProvider));

    // Settings is injected into the tab activity as well as into its presenter, through the same
    // unscoped adapter.
    this.catalogoAppsTabActivityMembersInjector =
        CatalogoAppsTabActivity_MembersInjector.create(MembersInjectors.noOp(), provideCatalogoAppsPresenterProvider, settingsProvider);
  }

  /**
   * The first call runs ActivityModule's factory through the cache, and later calls return that
   * same BaseActivity.
   */
  @Override
  public final BaseActivity activityContext() {
    return getActivityContextProvider.get();
  }

  /**
   * Returns the same cached Navigator that presenters receive through
   * basePresenterMembersInjector.
   */
  @Override
  public final Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  /**
   * Scoped presenters are created on first use and then reused. Injecting two MainActivity objects
   * through one component therefore gives both the same MainPresenter.
   */
  @Override
  public final void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public final void inject(SplashActivity splashActivity) {
    // Triggers creation of the cached SplashPresenter on its first call, which pulls Settings,
    // ConfigManager, ServiciosManager, ConfigController and AvisoLegalWrapper from the parent
    // component.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public final void inject(BrowserActivity browserActivity) {
    browserActivityMembersInjector.injectMembers(browserActivity);
  }

  @Override
  public final void inject(SeleccionIdiomaActivity seleccionIdiomaActivity) {
    // Reading the cached SeleccionIdiomaPresenter here builds it on first use from Settings,
    // AvisoLegalWrapper and the shared MainThread.
    seleccionIdiomaActivityMembersInjector.injectMembers(seleccionIdiomaActivity);
  }

  @Override
  public final void inject(ConfiguracionActivity configuracionActivity) {
    configuracionActivityMembersInjector.injectMembers(configuracionActivity);
  }

  @Override
  public final void inject(PushBuzonNotificacionesActivity pushBuzonNotificacionesActivity) {
    // Uses the cached PushBuzon presenter, which pulls PushWrapper and Settings from the parent
    // component when first built.
    pushBuzonNotificacionesActivityMembersInjector.injectMembers(pushBuzonNotificacionesActivity);
  }

  @Override
  public final void inject(LocalizadorActivity localizadorActivity) {
    // Only Utils is set on this activity, so the parent component's application() is the single
    // upstream call.
    localizadorActivityMembersInjector.injectMembers(localizadorActivity);
  }

  @Override
  public final void inject(LocalizadorListadoActivity localizadorListadoActivity) {
    localizadorListadoActivityMembersInjector.injectMembers(localizadorListadoActivity);
  }

  @Override
  public final void inject(LocalizadorDetalleCentroActivity localizadorDetalleCentroActivity) {
    localizadorDetalleCentroActivityMembersInjector.injectMembers(localizadorDetalleCentroActivity);
  }

  @Override
  public final void inject(CatalogoAppsTabActivity catalogoAppsTabActivity) {
    catalogoAppsTabActivityMembersInjector.injectMembers(catalogoAppsTabActivity);
  }

  @Override
  public final void inject(LocalizadorBusquedaActivity localizadorBusquedaActivity) {
    // This activity and LocalizadorQuizasQuisisteDecirActivity read the same cached provider, so a
    // second inject call reuses the first presenter.
    localizadorBusquedaActivityMembersInjector.injectMembers(localizadorBusquedaActivity);
  }

  @Override
  public final void inject(LocalizadorQuizasQuisisteDecirActivity localizadorQuizasQuisisteDecirActivity) {
    localizadorQuizasQuisisteDecirActivityMembersInjector.injectMembers(localizadorQuizasQuisisteDecirActivity);
  }

  /**
   * Collects the three inputs. activityModule and applicationComponent are mandatory;
   * commonActivityModule has a default.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CommonActivityModule commonActivityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks run in field order, so with both required parts missing the message names
     * activityModule. For example, builder().activityModule(m).applicationComponent(c).build()
     * succeeds and creates a CommonActivityModule, and that default is stored in the Builder, so a
     * second build from the same Builder reuses it. Leaving out applicationComponent throws
     * IllegalStateException.
     */
    public final CommonActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (commonActivityModule == null) {
        this.commonActivityModule = new CommonActivityModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCommonActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the argument. A later call replaces
     * the earlier module.
     */
    public final Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional setter; a supplied module overrides the default that build would otherwise create.
     */
    public final Builder commonActivityModule(CommonActivityModule commonActivityModule) {
      if (commonActivityModule == null) {
        throw new NullPointerException("commonActivityModule");
      }
      this.commonActivityModule = commonActivityModule;
      return this;
    }

    /**
     * Rejects null immediately. The stored component is read lazily by every adapter's get(), so
     * it must stay usable for this component's lifetime.
     */
    public final Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
