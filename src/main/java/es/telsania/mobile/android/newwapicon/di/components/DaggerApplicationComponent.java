/*
 * Wires the application's object graph, given an ApplicationModule and an AppLinkModule through
 * the Builder. The constructor runs initialize() once, which turns the module bindings into
 * Provider fields. Most of those providers are wrapped in ScopedProvider, so each returns one
 * cached instance for the life of this component. The getter methods hand out those instances, and
 * the inject methods push them into objects created outside the graph. The nested
 * AppLinkComponentImpl reads the outer provider fields directly, so both levels share the same
 * instances. Both modules must be set on the Builder before build().
 */
package es.telsania.mobile.android.newwapicon.di.components;

import android.app.Application;

import com.ford.syncV4.proxy.SyncProxyALM;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.applink.AppLinkLifeCycle;
import es.telsania.mobile.android.applink.AppLinkProxyListener;
import es.telsania.mobile.android.applink.AppLinkProxyListener_MembersInjector;
import es.telsania.mobile.android.applink.AppLinkReceiver;
import es.telsania.mobile.android.applink.AppLinkReceiver_MembersInjector;
import es.telsania.mobile.android.applink.AppLinkService;
import es.telsania.mobile.android.applink.AppLinkService_MembersInjector;
import es.telsania.mobile.android.applink.SyncProxy;
import es.telsania.mobile.android.applink.SyncProxy_Factory;
import es.telsania.mobile.android.applink.SyncProxy_MembersInjector;
import es.telsania.mobile.android.applink.di.AppLinkComponent;
import es.telsania.mobile.android.applink.di.AppLinkModule;
import es.telsania.mobile.android.applink.di.AppLinkModule_ProvideAppLinkLifeCycleFactory;
import es.telsania.mobile.android.applink.di.AppLinkModule_ProvideAppLinkProxyListenerFactory;
import es.telsania.mobile.android.applink.di.AppLinkModule_ProvideTelsaNiaAppLinkFactory;
import es.telsania.mobile.android.applink.di.AppLinkModule_ProvideSyncProxyALMFactory;
import es.telsania.mobile.android.applink.helper.telsaNiaAppLink;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.TelsaNiaApplication;
import es.telsania.mobile.android.newwapicon.TelsaNiaApplication_MembersInjector;
import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;
import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import es.telsania.mobile.android.newwapicon.common.utils.EntornosSettings;
import es.telsania.mobile.android.newwapicon.common.utils.LanguageController;
import es.telsania.mobile.android.newwapicon.common.utils.NotifyUserManager;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils_Factory;
import es.telsania.mobile.android.newwapicon.common.utils.Utils_MembersInjector;
import es.telsania.mobile.android.newwapicon.config.ConfigController;
import es.telsania.mobile.android.newwapicon.config.utils.NetworkChangeReceiver;
import es.telsania.mobile.android.newwapicon.config.utils.NetworkChangeReceiver_MembersInjector;
import es.telsania.mobile.android.newwapicon.config.utils.RemoteConfigSettings;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideApplicationContextFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideAvisoLegalWrapperFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideCentrosManagerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideConfigControllerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideConfigManagerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideEntornosInfoProviderFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideEntornosSettingsFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideIconoServiciosProviderFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideLOAuthClientFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideLanguageControllerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideLifecycleInfoProviderFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideNotifyUserManagerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvidePublicidadManagerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvidePushManagerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvidePushNotificationsLifecycleFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvidePushWrapperFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideRemoteConfigSettingsFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideServiciosManagerFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideServiciosSettingsFactory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule_ProvideSettingsFactory;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyGcmListenerService;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyGcmListenerService_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyInstanceIDListenerService;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyInstanceIDListenerService_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.notificaciones.PushNotificationsLifecycle;
import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;
import es.telsania.mobile.android.newwapicon.servicios.utils.ServiciosSettings;

import javax.inject.Provider;

/**
 * A component is obtained only through Builder.build(). Its scoped state belongs to the instance,
 * so two built components hold two separate sets of cached objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider and injector field is assigned in initialize() and only read afterwards, by the
   * getters, the inject methods and the inner subcomponent.
   */
  private Provider<Application> provideApplicationContextProvider;

  private MembersInjector<SyncProxy> syncProxyMembersInjector;

  private Provider<SyncProxy> syncProxyProvider;

  private Provider<NotifyUserManager> provideNotifyUserManagerProvider;

  private MembersInjector<TelsaNiaApplication> telsaNiaApplicationMembersInjector;

  private Provider<PushNotificationsLifecycle> providePushNotificationsLifecycleProvider;

  private Provider<Settings> provideSettingsProvider;

  private Provider<LOAuthClient> provideLOAuthClientProvider;

  private Provider<PushManager> providePushManagerProvider;

  private Provider<PushWrapper> providePushWrapperProvider;

  private MembersInjector<MyGcmListenerService> myGcmListenerServiceMembersInjector;

  private MembersInjector<MyInstanceIDListenerService> myInstanceIDListenerServiceMembersInjector;

  private MembersInjector<Utils> utilsMembersInjector;

  /**
   * This provider is unscoped, so every get() constructs a new Utils and injects the Application
   * into it.
   */
  private Provider<Utils> utilsProvider;

  private Provider<RemoteConfigSettings> provideRemoteConfigSettingsProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<PublicidadManager> providePublicidadManagerProvider;

  private Provider<LifecycleInfoProvider> provideLifecycleInfoProvider;

  private Provider<ConfigController> provideConfigControllerProvider;

  private MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector;

  private Provider<ServiciosSettings> provideServiciosSettingsProvider;

  private Provider<IconoServiciosProvider> provideIconoServiciosProvider;

  private Provider<ServiciosManager> provideServiciosManagerProvider;

  private Provider<CentrosManager> provideCentrosManagerProvider;

  private Provider<AvisoLegalWrapper> provideAvisoLegalWrapperProvider;

  private Provider<LanguageController> provideLanguageControllerProvider;

  private Provider<EntornosInfoProvider> provideEntornosInfoProvider;

  private Provider<EntornosSettings> provideEntornosSettingsProvider;

  private Provider<AppLinkLifeCycle> provideAppLinkLifeCycleProvider;

  private Provider<AppLinkProxyListener> provideAppLinkProxyListenerProvider;

  private Provider<SyncProxyALM> provideSyncProxyALMProvider;

  private Provider<telsaNiaAppLink> provideTelsaNiaAppLinkProvider;

  /**
   * Only build() calls this, and it has already checked both modules. The assert, which runs only
   * when assertions are enabled, therefore cannot fail from inside this class.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order, because each factory captures the current value of the
   * provider fields passed to it. A provider must be assigned before any later line passes it on.
   * For example, moving provideConfigManagerProvider below provideConfigControllerProvider would
   * pass null into the ConfigController factory. No get() is called here, so objects are built
   * lazily on first request.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first get() result. One Application object is therefore shared by
    // SyncProxy, Utils, AppLinkService and application().
    this.provideApplicationContextProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    // This injector is assigned before syncProxyProvider because SyncProxy_Factory uses it to
    // inject the Application into each SyncProxy it creates.
    this.syncProxyMembersInjector =
        SyncProxy_MembersInjector.create(provideApplicationContextProvider);

    // Not wrapped in ScopedProvider, so every get() builds a new SyncProxy and injects the
    // Application into it. TelsaNiaApplication and each AppLinkReceiver therefore receive separate
    // SyncProxy instances.
    this.syncProxyProvider = SyncProxy_Factory.create(syncProxyMembersInjector);

    this.provideNotifyUserManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideNotifyUserManagerFactory.create(builder.applicationModule));

    // The noOp injector stands for the superclass and injects nothing. This injector supplies a
    // fresh SyncProxy and the shared NotifyUserManager on each call.
    this.telsaNiaApplicationMembersInjector =
        TelsaNiaApplication_MembersInjector.create(
            MembersInjectors.<TelsaNiaApplication>noOp(),
            syncProxyProvider,
            provideNotifyUserManagerProvider);

    this.providePushNotificationsLifecycleProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidePushNotificationsLifecycleFactory.create(
                builder.applicationModule));

    this.provideSettingsProvider =
        ScopedProvider.create(ApplicationModule_ProvideSettingsFactory.create(builder.applicationModule));

    this.provideLOAuthClientProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideLOAuthClientFactory.create(builder.applicationModule));

    this.providePushManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidePushManagerFactory.create(builder.applicationModule));

    // PushWrapper is built from the same scoped LOAuthClient and PushManager providers that
    // pushManager() reads. The PushWrapper therefore holds the very PushManager instance the
    // getter returns.
    this.providePushWrapperProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidePushWrapperFactory.create(
                builder.applicationModule, provideLOAuthClientProvider, providePushManagerProvider));

    // Only scoped providers are passed, so every injected MyGcmListenerService receives the same
    // PushNotificationsLifecycle, Settings and PushWrapper.
    this.myGcmListenerServiceMembersInjector =
        MyGcmListenerService_MembersInjector.create(
            MembersInjectors.<MyGcmListenerService>noOp(),
            providePushNotificationsLifecycleProvider,
            provideSettingsProvider,
            providePushWrapperProvider);

    // This shares the scoped Settings with the GCM listener injector and with settings().
    this.myInstanceIDListenerServiceMembersInjector =
        MyInstanceIDListenerService_MembersInjector.create(
            MembersInjectors.<MyInstanceIDListenerService>noOp(), provideSettingsProvider);

    this.utilsMembersInjector = Utils_MembersInjector.create(provideApplicationContextProvider);

    // ConfigController receives one Utils when it is first created. By contrast, every
    // NetworkChangeReceiver injection gets its own new Utils.
    this.utilsProvider = Utils_Factory.create(utilsMembersInjector);

    this.provideRemoteConfigSettingsProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideRemoteConfigSettingsFactory.create(builder.applicationModule));

    // ConfigManager needs RemoteConfigSettings, so that provider is assigned first. The single
    // ConfigManager is then shared by PublicidadManager, ConfigController, ServiciosManager and
    // configManager().
    this.provideConfigManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideConfigManagerFactory.create(
                builder.applicationModule, provideRemoteConfigSettingsProvider));

    this.providePublicidadManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvidePublicidadManagerFactory.create(
                builder.applicationModule, provideConfigManagerProvider));

    this.provideLifecycleInfoProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideLifecycleInfoProviderFactory.create(builder.applicationModule));

    // The first get() here builds ConfigManager, PublicidadManager and LifecycleInfoProvider if
    // they do not exist yet, plus one new Utils. Later calls return the cached controller, so that
    // Utils stays fixed for it.
    this.provideConfigControllerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideConfigControllerFactory.create(
                builder.applicationModule,
                provideConfigManagerProvider,
                providePublicidadManagerProvider,
                provideLifecycleInfoProvider,
                utilsProvider));

    // Each receiver injected gets a new Utils but the one shared ConfigController.
    this.networkChangeReceiverMembersInjector =
        NetworkChangeReceiver_MembersInjector.create(
            MembersInjectors.<NetworkChangeReceiver>noOp(),
            utilsProvider,
            provideConfigControllerProvider);

    this.provideServiciosSettingsProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideServiciosSettingsFactory.create(builder.applicationModule));

    this.provideIconoServiciosProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideIconoServiciosProviderFactory.create(builder.applicationModule));

    // ServiciosManager is built from the shared ConfigManager and from the same ServiciosSettings
    // and IconoServiciosProvider instances that serviciosSettings() and iconoServiciosProvider()
    // return.
    this.provideServiciosManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideServiciosManagerFactory.create(
                builder.applicationModule,
                provideConfigManagerProvider,
                provideServiciosSettingsProvider,
                provideIconoServiciosProvider));

    // This is assigned before provideTelsaNiaAppLinkProvider, which takes it as an input.
    // centrosManager() and telsaNiaAppLink use the same CentrosManager.
    this.provideCentrosManagerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideCentrosManagerFactory.create(builder.applicationModule));

    this.provideAvisoLegalWrapperProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideAvisoLegalWrapperFactory.create(builder.applicationModule));

    this.provideLanguageControllerProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideLanguageControllerFactory.create(builder.applicationModule));

    this.provideEntornosInfoProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideEntornosInfoProviderFactory.create(builder.applicationModule));

    this.provideEntornosSettingsProvider =
        ScopedProvider.create(
            ApplicationModule_ProvideEntornosSettingsFactory.create(builder.applicationModule));

    // The AppLink providers live in the parent component even though only the subcomponent exposes
    // them. Every AppLinkComponent returned by plus() therefore sees one AppLinkLifeCycle, one
    // proxy listener, one SyncProxyALM and one telsaNiaAppLink.
    this.provideAppLinkLifeCycleProvider =
        ScopedProvider.create(
            AppLinkModule_ProvideAppLinkLifeCycleFactory.create(builder.appLinkModule));

    this.provideAppLinkProxyListenerProvider =
        ScopedProvider.create(
            AppLinkModule_ProvideAppLinkProxyListenerFactory.create(builder.appLinkModule));

    // SyncProxyALM is built from the scoped AppLinkProxyListener provider, so it is assigned after
    // that provider.
    this.provideSyncProxyALMProvider =
        ScopedProvider.create(
            AppLinkModule_ProvideSyncProxyALMFactory.create(
                builder.appLinkModule, provideAppLinkProxyListenerProvider));

    // The dependencies form a chain: telsaNiaAppLink needs SyncProxyALM, which needs
    // AppLinkProxyListener. The first get() here creates whichever of these, and CentrosManager,
    // are still missing.
    this.provideTelsaNiaAppLinkProvider =
        ScopedProvider.create(
            AppLinkModule_ProvideTelsaNiaAppLinkFactory.create(
                builder.appLinkModule, provideSyncProxyALMProvider, provideCentrosManagerProvider));
  }

  /**
   * This sets members on an instance created elsewhere, building dependencies on first use. Each
   * call gives the application a new SyncProxy, because that binding is unscoped.
   */
  @Override
  public void inject(TelsaNiaApplication telsaNiaApplication) {
    telsaNiaApplicationMembersInjector.injectMembers(telsaNiaApplication);
  }

  /**
   * Application has no injectable members in this graph, so this call leaves the argument
   * unchanged.
   */
  @Override
  public void inject(Application application) {
    MembersInjectors.<Application>noOp().injectMembers(application);
  }

  @Override
  public void inject(MyGcmListenerService myGcmListenerService) {
    myGcmListenerServiceMembersInjector.injectMembers(myGcmListenerService);
  }

  @Override
  public void inject(MyInstanceIDListenerService myInstanceIDListenerService) {
    myInstanceIDListenerServiceMembersInjector.injectMembers(myInstanceIDListenerService);
  }

  @Override
  public void inject(NetworkChangeReceiver networkChangeReceiver) {
    networkChangeReceiverMembersInjector.injectMembers(networkChangeReceiver);
  }

  /**
   * Each getter delegates to a scoped provider. The first call builds the object and its
   * dependencies, and later calls return that same instance.
   */
  @Override
  public Application application() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Settings settings() {
    return provideSettingsProvider.get();
  }

  @Override
  public ServiciosSettings serviciosSettings() {
    return provideServiciosSettingsProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return providePushManagerProvider.get();
  }

  @Override
  public PushWrapper pushWrapper() {
    return providePushWrapperProvider.get();
  }

  /**
   * This is the same instance injected into PublicidadManager, ConfigController and
   * ServiciosManager.
   */
  @Override
  public ConfigManager configManager() {
    return provideConfigManagerProvider.get();
  }

  @Override
  public ServiciosManager serviciosManager() {
    return provideServiciosManagerProvider.get();
  }

  @Override
  public PublicidadManager publicidadManager() {
    return providePublicidadManagerProvider.get();
  }

  @Override
  public CentrosManager centrosManager() {
    return provideCentrosManagerProvider.get();
  }

  @Override
  public IconoServiciosProvider iconoServiciosProvider() {
    return provideIconoServiciosProvider.get();
  }

  @Override
  public LifecycleInfoProvider lifecycleInfoProvider() {
    return provideLifecycleInfoProvider.get();
  }

  @Override
  public AvisoLegalWrapper avisoLegalWrapper() {
    return provideAvisoLegalWrapperProvider.get();
  }

  @Override
  public ConfigController configController() {
    return provideConfigControllerProvider.get();
  }

  @Override
  public LanguageController languageController() {
    return provideLanguageControllerProvider.get();
  }

  @Override
  public EntornosInfoProvider entornosInfoProvider() {
    return provideEntornosInfoProvider.get();
  }

  @Override
  public EntornosSettings entornosSettings() {
    return provideEntornosSettingsProvider.get();
  }

  /**
   * The argument is not read. AppLink bindings come from the AppLinkModule given to the Builder.
   * Each call returns a new subcomponent, but all of them share this component's scoped instances,
   * so calling it twice does not create a second SyncProxyALM or telsaNiaAppLink.
   */
  @Override
  public AppLinkComponent plus(AppLinkModule appLinkModule) {
    return new AppLinkComponentImpl();
  }

  /**
   * Setters may be called again, and the last module set wins. build() may run more than once, and
   * each call yields an independent component with its own scoped instances but the same module
   * objects.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private AppLinkModule appLinkModule;

    private Builder() {}

    /**
     * A missing module is reported here as IllegalStateException, before initialize() could read a
     * null module field.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (appLinkModule == null) {
        throw new IllegalStateException("appLinkModule must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument is rejected at once with NullPointerException. build() can then fail only
     * for a module that was never set.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }

    public Builder appLinkModule(AppLinkModule appLinkModule) {
      if (appLinkModule == null) {
        throw new NullPointerException("appLinkModule");
      }
      this.appLinkModule = appLinkModule;
      return this;
    }
  }

  /**
   * This is a non-static inner class with no scoped providers of its own. Its injectors and
   * getters read the enclosing component's provider fields, so its objects match those of the
   * parent.
   */
  private final class AppLinkComponentImpl implements AppLinkComponent {
    private MembersInjector<AppLinkService> appLinkServiceMembersInjector;

    private MembersInjector<AppLinkProxyListener> appLinkProxyListenerMembersInjector;

    private MembersInjector<AppLinkReceiver> appLinkReceiverMembersInjector;

    private MembersInjector<SyncProxy> syncProxyMembersInjector;

    private MembersInjector<TelsaNiaApplication> telsaNiaApplicationMembersInjector;

    private MembersInjector<MyGcmListenerService> myGcmListenerServiceMembersInjector;

    private MembersInjector<MyInstanceIDListenerService> myInstanceIDListenerServiceMembersInjector;

    private MembersInjector<Utils> utilsMembersInjector;

    private MembersInjector<NetworkChangeReceiver> networkChangeReceiverMembersInjector;

    private AppLinkComponentImpl() {
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // AppLinkService receives the shared SyncProxyALM and the shared Application.
      this.appLinkServiceMembersInjector =
          AppLinkService_MembersInjector.create(
              MembersInjectors.<AppLinkService>noOp(),
              DaggerApplicationComponent.this.provideSyncProxyALMProvider,
              DaggerApplicationComponent.this.provideApplicationContextProvider);

      // The listener is injected with the scoped telsaNiaAppLink. Creating that object first
      // builds SyncProxyALM from the scoped listener provider.
      this.appLinkProxyListenerMembersInjector =
          AppLinkProxyListener_MembersInjector.create(
              DaggerApplicationComponent.this.provideTelsaNiaAppLinkProvider);

      this.appLinkReceiverMembersInjector =
          AppLinkReceiver_MembersInjector.create(
              MembersInjectors.<AppLinkReceiver>noOp(),
              DaggerApplicationComponent.this.syncProxyProvider);

      this.syncProxyMembersInjector =
          SyncProxy_MembersInjector.create(DaggerApplicationComponent.this.provideApplicationContextProvider);

      this.telsaNiaApplicationMembersInjector =
          TelsaNiaApplication_MembersInjector.create(
              MembersInjectors.<TelsaNiaApplication>noOp(),
              DaggerApplicationComponent.this.syncProxyProvider,
              DaggerApplicationComponent.this.provideNotifyUserManagerProvider);

      this.myGcmListenerServiceMembersInjector =
          MyGcmListenerService_MembersInjector.create(
              MembersInjectors.<MyGcmListenerService>noOp(),
              DaggerApplicationComponent.this.providePushNotificationsLifecycleProvider,
              DaggerApplicationComponent.this.provideSettingsProvider,
              DaggerApplicationComponent.this.providePushWrapperProvider);

      this.myInstanceIDListenerServiceMembersInjector =
          MyInstanceIDListenerService_MembersInjector.create(
              MembersInjectors.<MyInstanceIDListenerService>noOp(),
              DaggerApplicationComponent.this.provideSettingsProvider);

      this.utilsMembersInjector =
          Utils_MembersInjector.create(DaggerApplicationComponent.this.provideApplicationContextProvider);

      this.networkChangeReceiverMembersInjector =
          NetworkChangeReceiver_MembersInjector.create(
              MembersInjectors.<NetworkChangeReceiver>noOp(),
              DaggerApplicationComponent.this.utilsProvider,
              DaggerApplicationComponent.this.provideConfigControllerProvider);
    }

    /**
     * This returns the parent's cached AppLinkLifeCycle, the same object for every subcomponent.
     */
    @Override
    public AppLinkLifeCycle appLinkLifeCycle() {
      return DaggerApplicationComponent.this.provideAppLinkLifeCycleProvider.get();
    }

    @Override
    public void inject(AppLinkService appLinkService) {
      appLinkServiceMembersInjector.injectMembers(appLinkService);
    }

    @Override
    public void inject(AppLinkProxyListener appLinkProxyListener) {
      appLinkProxyListenerMembersInjector.injectMembers(appLinkProxyListener);
    }

    @Override
    public void inject(AppLinkReceiver appLinkReceiver) {
      appLinkReceiverMembersInjector.injectMembers(appLinkReceiver);
    }

    /**
     * This returns the same SyncProxyALM that each AppLinkService is injected with.
     */
    @Override
    public SyncProxyALM syncProxyALM() {
      return DaggerApplicationComponent.this.provideSyncProxyALMProvider.get();
    }

    @Override
    public telsaNiaAppLink telsaNiaAppLink() {
      // This returns the same telsaNiaAppLink that each AppLinkProxyListener is injected with.
      return DaggerApplicationComponent.this.provideTelsaNiaAppLinkProvider.get();
    }
  }
}
