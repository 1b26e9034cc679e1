/*
 * Builds the application's object graph by hand. The private constructor creates one provider per
 * dependency from the ApplicationModule held by the Builder, and passes earlier providers into
 * later factories. Nearly every provider is wrapped in ScopedProvider, which caches the first
 * object it makes, so each getter and inject method hands out one shared instance for the life of
 * this component. Utils and ImprovedWebViewUtils are the exceptions: they are created fresh on
 * each request and filled in through AppMembersInjector. Callers get an instance via
 * builder().applicationModule(...).build() and then use the getters and inject methods.
 */
package app.core;

import dagger.internal.ScopedProvider;

import android.app.Application;

import es.telsania.app.lib.push.PushManager;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.config.utils.NetworkChangeReceiver;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.push.PushReminderController;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyFcmListenerService;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyFcmListenerService_MembersInjector;
import es.telsania.mobile.android.newwapicon.push.notificaciones.PushNotificationsLifecycle;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;
import es.telsania.mobile.android.newwapicon.wear.WearListenerService;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Provider;

public final class AppComponentImpl implements ApplicationComponent {
    /**
     * Shared PushNotificationsLifecycle, read only by injectMyFcmListenerService.
     */
    private Provider<PushNotificationsLifecycle> pushLifecycleProvider;
    /**
     * Shared AppPreferences, handed to the FCM service, the push reminder controller, each
     * ImprovedWebViewUtils and getAppPreferences callers.
     */
    private Provider<AppPreferences> settingsProvider;
    /**
     * Supplies the LOAuthClient, which the factories for pushWrapperInstance, settingsProvider2
     * and navigatorProvider2 all take, so it is created before any of them.
     */
    private Provider<LOAuthClient> pushWrapperProvider;
    private Provider<PushManager> sessionProvider;
    private Provider<PushWrapper> pushWrapperInstance;
    /**
     * RemoteConfigStore provider whose only consumer in this class is the ConfigManager2 factory.
     */
    private Provider<RemoteConfigStore> webViewHelperProvider;
    /**
     * Shared ConfigManager2, the most widely used dependency here: six later factories in the
     * constructor take this provider, and getImprovedWebViewUtils reads it directly.
     */
    private Provider<ConfigManager2> networkHelperProvider;
    private Provider<TrackingClient> trackingProvider;
    private Provider<AppRepository> imageLoaderProvider;
    private Provider<Application> applicationProvider;
    /**
     * A factory, not a provider, and only the notifications handler factory receives it; getUtils
     * and injectNetworkChangeReceiver build Utils through UtilsFactory.newInstance() instead.
     */
    private UtilsFactory utilsFactoryInstance;
    private Provider<BannerRefreshListener> pushNotifierProvider;
    private Provider<WearStateManager> wearStateProvider;
    /**
     * Shared ApiService, built from the LOAuthClient and later fed to the VistaPreviaDataManager
     * factory.
     */
    private Provider<ApiService> settingsProvider2;
    /**
     * ConfigManager built from ConfigManager2; the CentrosManager factory takes it.
     */
    private Provider<ConfigManager> ssoConfigProvider;
    private Provider<CentrosManager> centrosProvider;
    /**
     * WearStateHolder provider, one of the three inputs of the ServicesManager factory.
     */
    private Provider<WearStateHolder> viewFactoryProvider;
    /**
     * ServiceIconProvider, shared between the ServicesManager factory and getServiceIconProvider
     * callers.
     */
    private Provider<ServiceIconProvider> navigatorProvider;
    private Provider<ServicesManager> ssoClientProvider;
    private Provider<SsoConfigManager> cryptoProvider;
    private Provider<LegalNoticeLifecycle> locationProvider;
    private Provider<PushReminderController> pushReminderProvider;
    private Provider<AppConfigStore> vistaPreviaProvider;
    private Provider<TokenInfo> analyticsProvider;
    private Provider<EnvironmentConfig> threadProvider;
    private Provider<CredentialsManager> navigatorProvider2;
    private Provider<SSOClient> ssoClientInstance;
    private Provider<VistaPreviaDataManager> vistaPreviaDataProvider;
    private Provider<OnboardingManager> threadSchedulerProvider;
    private Provider<CrashLogger> crashProvider;

    public static final class Builder {
        /**
         * Every factory in the constructor reads this, and build() does not check it, so it has to
         * be set through applicationModule(...) before build().
         */
        public ApplicationModule applicationModule;

        // Package-visible entry point; the byte argument is only a marker.
        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        /**
         * Returns this so that calls can be chained; calling it again replaces the module stored
         * earlier.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Each call creates a new component with its own ScopedProvider caches, so two built
         * components never share instances.
         */
        public ApplicationComponent build() {
            return new AppComponentImpl(this);
        }
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    // Public entry point; the byte argument is only a marker.
    public AppComponentImpl(Builder builder, byte b) {
        this(builder);
    }

    /**
     * Fields are assigned in dependency order. Each factory receives already-assigned provider
     * fields, so moving a line above one whose field it reads would pass it null. Because
     * ScopedProvider caches, dependents given the same provider share one object: trackingProvider
     * and pushNotifierProvider, for example, see the same ConfigManager2.
     */
    private AppComponentImpl(Builder builder) {
        this.pushLifecycleProvider = ScopedProvider.create(PushNotificationsLifecycleFactory.create(builder.applicationModule));
        this.settingsProvider = ScopedProvider.create(SessionModule.providePreferences(builder.applicationModule));
        this.pushWrapperProvider = ScopedProvider.create(OAuthModule.provideLOAuthClient(builder.applicationModule));
        this.sessionProvider = ScopedProvider.create(ConfigProviderFactory.create(builder.applicationModule));
        // PushWrapper's factory takes both the LOAuthClient and PushManager providers, so this
        // line must stay below both of them.
        this.pushWrapperInstance = ScopedProvider.create(PushWrapperFactory.create(builder.applicationModule, this.pushWrapperProvider, this.sessionProvider));
        this.webViewHelperProvider = ScopedProvider.create(RemoteConfigStoreFactory.create(builder.applicationModule));
        // ConfigManager2 takes the RemoteConfigStore provider from the line above, and six
        // factories further down read this field, so it must keep its early position.
        this.networkHelperProvider = ScopedProvider.create(RepositoryModule.provideConfigManager2(builder.applicationModule, this.webViewHelperProvider));
        this.trackingProvider = ScopedProvider.create(TrackingClientFactory.create(builder.applicationModule, this.networkHelperProvider));
        this.imageLoaderProvider = ScopedProvider.create(AppRepositoryFactory.create(builder.applicationModule));
        this.applicationProvider = ScopedProvider.create(ApplicationFactory.create(builder.applicationModule));
        // Unlike the fields around it, this one is not wrapped in ScopedProvider.create. It
        // must follow applicationProvider, which it takes.
        this.utilsFactoryInstance = UtilsFactory.create(this.applicationProvider);
        // Takes four earlier inputs, including the unscoped utilsFactoryInstance, so it must stay
        // below all of them.
        this.pushNotifierProvider = ScopedProvider.create(ManagerModule.provideNotificationsHandler(builder.applicationModule, this.networkHelperProvider, this.trackingProvider, this.imageLoaderProvider, this.utilsFactoryInstance));
        this.wearStateProvider = ScopedProvider.create(WearModule.provideWearStateManager(builder.applicationModule));
        this.settingsProvider2 = ScopedProvider.create(SsoModule.provideApiService(builder.applicationModule, this.pushWrapperProvider));
        this.ssoConfigProvider = ScopedProvider.create(CentrosModule.provideConfigManager(builder.applicationModule, this.networkHelperProvider));
        // CentrosManager reads ssoConfigProvider, assigned on the previous line.
        this.centrosProvider = ScopedProvider.create(CentrosManagerProvider.create(builder.applicationModule, this.ssoConfigProvider));
        this.viewFactoryProvider = ScopedProvider.create(ConfigModule.provideWearStateHolder(builder.applicationModule));
        this.navigatorProvider = ScopedProvider.create(AppModuleProvider.create(builder.applicationModule));
        // ServicesManager combines ConfigManager2, WearStateHolder and ServiceIconProvider; all
        // three fields must already be set.
        this.ssoClientProvider = ScopedProvider.create(ImageModule.provideServicesManager(builder.applicationModule, this.networkHelperProvider, this.viewFactoryProvider, this.navigatorProvider));
        this.cryptoProvider = ScopedProvider.create(NavigationModule.provideBasePresenter(builder.applicationModule, this.networkHelperProvider));
        this.locationProvider = ScopedProvider.create(LocatorModule.provideLegalNoticeLifecycle(builder.applicationModule));
        // The push reminder controller depends on ConfigManager2, AppRepository and
        // AppPreferences, all assigned earlier.
        this.pushReminderProvider = ScopedProvider.create(PushReminderModule.providePushReminderController(builder.applicationModule, this.networkHelperProvider, this.imageLoaderProvider, this.settingsProvider));
        this.vistaPreviaProvider = ScopedProvider.create(AppConfigStoreFactory.create(builder.applicationModule));
        this.analyticsProvider = ScopedProvider.create(ApplicationModuleFactory.create(builder.applicationModule));
        this.threadProvider = ScopedProvider.create(ThreadModule.provideEnvironmentConfig(builder.applicationModule));
        this.navigatorProvider2 = ScopedProvider.create(LoAuthProviderFactory.create(builder.applicationModule, this.pushWrapperProvider));
        this.ssoClientInstance = ScopedProvider.create(SSOClientProvider.create(builder.applicationModule));
        // Reads settingsProvider2 (the ApiService), which was assigned further up.
        this.vistaPreviaDataProvider = ScopedProvider.create(VistaPreviaModule.provideVistaPreviaDataManager(builder.applicationModule, this.settingsProvider2));
        this.threadSchedulerProvider = ScopedProvider.create(ServiceProviderFactory.create(builder.applicationModule));
        this.crashProvider = ScopedProvider.create(CrashModule.provideCrashLogger(builder.applicationModule));
    }

    @Override
    public final void injectMyFcmListenerService(MyFcmListenerService myFcmListenerService) {
        // Hands the service the same cached instances the getters return, so the service and the
        // rest of the app share their state.
        MyFcmListenerService_MembersInjector.inject_pushNotificationsLifecycle(myFcmListenerService, this.pushLifecycleProvider.get());
        MyFcmListenerService_MembersInjector.inject_settings(myFcmListenerService, this.settingsProvider.get());
        MyFcmListenerService_MembersInjector.inject_pushWrapper(myFcmListenerService, this.pushWrapperInstance.get());
    }

    @Override
    public final void injectNetworkChangeReceiver(NetworkChangeReceiver networkChangeReceiver) {
        // Each receiver gets a new Utils, given the Application before it is injected; these are
        // the same two steps getUtils performs.
        Utils utils = UtilsFactory.newInstance();
        AppMembersInjector.setApplication(utils, this.applicationProvider.get());
        AppMembersInjector.setUtils(networkChangeReceiver, utils);
        // setConfigController receives the shared BannerRefreshListener; setWearStateManager on
        // the next line receives the same WearStateManager that getWearStateManager returns.
        AppMembersInjector.setConfigController(networkChangeReceiver, this.pushNotifierProvider.get());
        AppMembersInjector.setWearStateManager(networkChangeReceiver, this.wearStateProvider.get());
    }

    @Override
    public final void injectWearListenerService(WearListenerService wearListenerService) {
        // setVistaPreviaAccessManager receives the shared ApiService instance.
        AppMembersInjector.setVistaPreviaAccessManager(wearListenerService, this.settingsProvider2.get());
        AppMembersInjector.setWearStateManager(wearListenerService, this.wearStateProvider.get());
        AppMembersInjector.setCentrosManager(wearListenerService, this.centrosProvider.get());
    }

    @Override
    public final Application getApplication() {
        // This and every getter below that reads a ScopedProvider return the same object on each
        // call to this component.
        return this.applicationProvider.get();
    }

    @Override
    public final AppPreferences getAppPreferences() {
        return this.settingsProvider.get();
    }

    @Override
    public final PushManager getConfigProvider() {
        return this.sessionProvider.get();
    }

    @Override
    public final PushWrapper getPushWrapper() {
        return this.pushWrapperInstance.get();
    }

    @Override
    public final ConfigManager2 getConfigManager2() {
        return this.networkHelperProvider.get();
    }

    @Override
    public final ServicesManager getServicesManager() {
        return this.ssoClientProvider.get();
    }

    @Override
    public final ConfigManager getConfigManager() {
        return this.ssoConfigProvider.get();
    }

    @Override
    public final SsoConfigManager getBasePresenter2() {
        return this.cryptoProvider.get();
    }

    @Override
    public final TrackingClient getTrackingClient() {
        return this.trackingProvider.get();
    }

    @Override
    public final CentrosManager getCentrosManager() {
        return this.centrosProvider.get();
    }

    @Override
    public final ServiceIconProvider getServiceIconProvider() {
        return this.navigatorProvider.get();
    }

    @Override
    public final AppRepository getAppRepository() {
        return this.imageLoaderProvider.get();
    }

    @Override
    public final LegalNoticeLifecycle getLegalNoticeLifecycle() {
        return this.locationProvider.get();
    }

    @Override
    public final BannerRefreshListener getBannerRefreshListener() {
        return this.pushNotifierProvider.get();
    }

    @Override
    public final PushReminderController getPushReminderController() {
        return this.pushReminderProvider.get();
    }

    @Override
    public final AppConfigStore getAppConfigStore() {
        return this.vistaPreviaProvider.get();
    }

    @Override
    public final TokenInfo getTokenInfo() {
        return this.analyticsProvider.get();
    }

    @Override
    public final EnvironmentConfig getEnvironmentConfig() {
        return this.threadProvider.get();
    }

    @Override
    public final CredentialsManager getCredentialsManager() {
        return this.navigatorProvider2.get();
    }

    @Override
    public final SSOClient getSsoClient() {
        return this.ssoClientInstance.get();
    }

    @Override
    public final ApiService getApiService() {
        return this.settingsProvider2.get();
    }

    @Override
    public final VistaPreviaDataManager getVistaPreviaDataManager() {
        return this.vistaPreviaDataProvider.get();
    }

    @Override
    public final OnboardingManager getOnboardingManager() {
        return this.threadSchedulerProvider.get();
    }

    @Override
    public final Utils getUtils() {
        // Unlike the other getters, this returns a new Utils on every call, so state set on one
        // Utils is not seen through another.
        Utils utils = UtilsFactory.newInstance();
        AppMembersInjector.setApplication(utils, this.applicationProvider.get());
        return utils;
    }

    @Override
    public final WearStateManager getWearStateManager() {
        return this.wearStateProvider.get();
    }

    @Override
    public final ImprovedWebViewUtils getImprovedWebViewUtils() {
        // A new ImprovedWebViewUtils on each call, but its three collaborators are the shared
        // scoped instances.
        ImprovedWebViewUtils utils = ImprovedWebViewUtilsFactory.newInstance();
        AppMembersInjector.setFingerPrintWrapper(utils, this.navigatorProvider2.get());
        AppMembersInjector.setConfigManager(utils, this.networkHelperProvider.get());
        AppMembersInjector.setSettings(utils, this.settingsProvider.get());
        return utils;
    }

    @Override
    public final CrashLogger getCrashLogger() {
        return this.crashProvider.get();
    }
}
