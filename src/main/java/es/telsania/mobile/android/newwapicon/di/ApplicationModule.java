/*
 * Builds and hands out the application-wide objects. The constructor creates preferences, an
 * activity tracker, a crash logger and several listeners, registers five of them with the
 * application as activity lifecycle callbacks, and keeps them in fields that the matching getters
 * return. The other providers build clients from the environment config's REST base URL, user and
 * password, the stored language, device info and application metadata flags. Several feed each
 * other: ConfigManager2 goes into ConfigManager, SsoConfigManager, ServicesManager,
 * TrackingClient, BannerRefreshListener and PushReminderController, and LOAuthClient goes into
 * PushWrapper, CredentialsManager and ApiServiceImpl. The push, LOAuth and SSO providers share
 * application.registrationManager, creating it on first use. Only providePushManager fills in a
 * missing stored language, so the language the other clients receive depends on whether it ran
 * first.
 */
package es.telsania.mobile.android.newwapicon.di;

import android.app.Application;

import es.telsania.app.lib.push.PushManagerImpl;
import es.telsania.app.lib.push.model.ConfigPushManager;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushManagerMock;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.R;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.push.PushReminderController;
import es.telsania.mobile.android.newwapicon.push.notificaciones.PushNotificationsLifecycle;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import java.util.Locale;

import javax.inject.Singleton;

import app.core.ActivityTracker;
import app.core.ServiceIconProvider;
import app.core.ApiService;
import app.core.ApiServiceImpl;
import app.core.AppCallbacks;
import app.core.AppConfigStore;
import app.core.AppPreferences;
import app.core.AppRepository;
import app.core.SsoConfigManager;
import app.core.BannerRefreshListener;
import app.core.BrandUtils;
import app.core.ConfigManager;
import app.core.ConfigManager2;
import app.core.CredentialsManager;
import app.core.EnvironmentConfig;
import app.core.LegalNoticeLifecycle;
import app.core.MainApplication;
import app.core.MintCrashLogger;
import app.core.NewsRepository;
import app.core.OnboardingManager;
import es.telsania.app.lib.push.PushManager;
import app.core.RegistrationManager;
import app.core.RemoteConfigStore;
import app.core.ServicesManager;
import app.core.StreamSource;
import app.core.TokenInfo;
import app.core.TrackingClient;
import app.core.WearStateHolder;

/**
 * Proveedor de dependencias de capa de aplicación.
 */
public class ApplicationModule {

    /**
     * Used by every provider for resources, metadata and device info, and its registrationManager
     * field is written by this module when still null.
     */
    private final MainApplication application;
    /**
     * Null until provideCachedInstance first runs; from then on that same NewsRepository is
     * returned on each call.
     */
    private OnboardingManager cachedInstance;
    private final LegalNoticeLifecycle sessionManager;

    private final AppConfigStore lifecycleListener;
    private final AppCallbacks callbacks;
    private final EnvironmentConfig configProvider;
    private final PushNotificationsLifecycle pushNotificationsLifecycle;
    private final CrashLogger crashLogger;


    private final AppPreferences preferences;
    private final WearStateManager wearStateManager;
    private final ActivityTracker activityTracker;

    /**
     * Order matters here: preferences is created first because the crash logger, AppConfigStore
     * and LegalNoticeLifecycle take it, and the crash logger must exist before
     * LegalNoticeLifecycle, which receives it.
     */
    public ApplicationModule(MainApplication application) {
        this.application = application;

        preferences = new AppPreferences(application);
        activityTracker = new ActivityTracker();

        // Logger de errores configurado con la API key de Splunk de los metadatos
        String splunkApiKey = application.getMetaData("es.telsania.mobile.android.newwapicon.SPLUNK_API_KEY", null);
        // Null is passed as the default when the key is read, and because the logger is built
        // here, every provider that passes crashLogger hands its clients this one instance.
        crashLogger = new MintCrashLogger(application, preferences, splunkApiKey);

        // The tracker registered here is the same object that provideActivityTracker later returns
        // as AppRepository.
        application.registerActivityLifecycleCallbacks(activityTracker);

        lifecycleListener = new AppConfigStore(preferences);
        application.registerActivityLifecycleCallbacks(lifecycleListener);


        // buildAppConfig is called once, and its result goes only to this listener.
        sessionManager = new LegalNoticeLifecycle(application, preferences, application.buildAppConfig(), crashLogger);
        application.registerActivityLifecycleCallbacks(sessionManager);

        // Supplies the REST base URL, user and password read by the push, LOAuth and SSO
        // providers; it is also returned both as EnvironmentConfig and as TokenInfo.
        configProvider = new EnvironmentConfig(application);

        pushNotificationsLifecycle = new PushNotificationsLifecycle();
        application.registerActivityLifecycleCallbacks(pushNotificationsLifecycle);

        callbacks = new AppCallbacks();
        application.registerActivityLifecycleCallbacks(callbacks);

        // Not registered as a lifecycle callback; apart from its getter, its only use in this
        // module is the SSOClient constructor.
        wearStateManager = new WearStateManager(application);

    }

    /**
     * Returns the MainApplication typed as a plain Application.
     */
    @Singleton
    public Application getApplication() {
        return application;
    }

    @Singleton
    public PushManager providePushManager() {
        PushManager pushManager;
        // A stored language that is null or exactly empty is replaced by the device language, and
        // a device language other than es, ca, en, eu or gl falls back to es. For example, a
        // French locale gives "fr", which fails all five checks, so "es" is stored.
        String language = preferences.language;
        ConfigPushManager configPushManager;

        if (language == null || language.equalsIgnoreCase("")) {
            language = Locale.getDefault().getLanguage();
            if (!"es".equalsIgnoreCase(language) && !"ca".equalsIgnoreCase(language) && !"en".equalsIgnoreCase(language)
                    && !"eu".equalsIgnoreCase(language) && !"gl".equalsIgnoreCase(language)) {
                language = "es";
            }
            // The configs built below read preferences.language rather than this local, so they
            // see whatever setLanguage leaves there.
            preferences.setLanguage(language);
        }

        // The metadata value defaults to false and is unboxed by the cast. When the flag is set,
        // the mock gets the same push config but no RegistrationManager.
        boolean usesPushMock = (boolean) application.getMetaData("es.telsania.mobile.android.newwapicon.PUSH_MOCK", false);
        if (usesPushMock) {
            configPushManager = application.createPushConfig(preferences.language, configProvider.getRestBaseUrl(), configProvider.getRestUser(), configProvider.getRestPassword());
            pushManager = new PushManagerMock(application, configPushManager);
        } else {
            configPushManager = application.createPushConfig(preferences.language, configProvider.getRestBaseUrl(), configProvider.getRestUser(), configProvider.getRestPassword());
            // Created lazily and stored on the application, so the push, LOAuth and SSO providers
            // all pass the same RegistrationManager, built from the application's cookie manager,
            // to their clients.
            if (application.registrationManager == null)
                application.registrationManager = new RegistrationManager(application.cookieManager);
            pushManager = new PushManagerImpl(application, configPushManager, application.registrationManager);
        }
        //Activamos o desactivamos de los logs
        boolean pushLogActive = (boolean) application.getMetaData("es.telsania.mobile.android.newwapicon.PUSH_LOG_ACTIVE", false);
        // Applied after either branch, so the mock and the real manager obey the same flag.
        pushManager.setLogEnabled(pushLogActive);

        return pushManager;
    }

    @Singleton
    public PushWrapper providePushWrapper(LOAuthClient loAuthClient, PushManager pushManager) {
        // Combines the LOAuth client and push manager from the providers in this module; each call
        // of this method builds a new wrapper.
        PushWrapper pushWrapper = new PushWrapper(application, loAuthClient, pushManager);
        return pushWrapper;
    }

    @Singleton
    public LOAuthClient provideLoAuthClient() {
        String urlApp = configProvider.getRestBaseUrl();
        String userName = configProvider.getRestUser();
        String userPass = configProvider.getRestPassword();
        // String.valueOf turns whatever getMetaData returns into text, so the numeric default
        // becomes its decimal string.
        String source = String.valueOf(application.getMetaData("es.telsania.mobile.android.newwapicon.SOURCE", 53401));
        String language = preferences.language;
        String operatingSystem = "O";
        // Makes sure the registration manager exists before it is passed to the client, since this
        // provider may run before providePushManager.
        if (application.registrationManager == null)
            application.registrationManager = new RegistrationManager(application.cookieManager);
        String deviceInfo = Utils.buildDeviceInfo(application);
        final String deviceType = application.isTablet() ? "tablet" : "phone";
        // The tablet or phone device type is passed, along with a fixed brand name, to resolve the
        // brand string sent with every request this client builds.
        final String brand = BrandUtils.resolveBrand(application.getBaseContext(), "ExampleBank", deviceType);
        LOAuthClient loAuthClient = new LOAuthClient(urlApp, userName, userPass, source, language, operatingSystem, application.registrationManager, deviceInfo, brand, crashLogger);
        // Reads the same PUSH_LOG_ACTIVE flag as providePushManager, so one metadata switch
        // controls logging in both the push manager and this client.
        boolean logActive = (boolean) application.getMetaData("es.telsania.mobile.android.newwapicon.PUSH_LOG_ACTIVE", false);
        loAuthClient.setLogEnabled(logActive);
        return loAuthClient;
    }



    @Singleton
    public SSOClient provideSSOClient() {
        // Uses the same connection values as provideLoAuthClient, plus a fixed client id and the
        // shared WearStateManager; unlike that client, it gets no log flag.
        String urlApp = configProvider.getRestBaseUrl();
        String userName = configProvider.getRestUser();
        String userPass = configProvider.getRestPassword();
        String source = String.valueOf(application.getMetaData("es.telsania.mobile.android.newwapicon.SOURCE", 53401));
        String language = preferences.language;
        String operatingSystem = "O";
        String idClient = "<SSO_CLIENT_ID>";
        if (application.registrationManager == null)
            application.registrationManager = new RegistrationManager(application.cookieManager);
        String deviceInfo = Utils.buildDeviceInfo(application);
        final String deviceType = application.isTablet() ? "tablet" : "phone";
        final String brand = BrandUtils.resolveBrand(application.getBaseContext(), "ExampleBank", deviceType);

        return new SSOClient(application, urlApp, userName, userPass, source, language, operatingSystem, idClient, application.registrationManager, deviceInfo, brand, wearStateManager, crashLogger);
    }

    @Singleton
    public AppPreferences getPreferences() {
        return preferences;
    }

    @Singleton
    public WearStateHolder provideCacheStorage() {
        return new WearStateHolder(application);
    }

    @Singleton
    public RemoteConfigStore provideStore() {
        return new RemoteConfigStore(application);
    }

    @Singleton
    public EnvironmentConfig getConfigProvider() {
        return configProvider;
    }

    @Singleton
    public TokenInfo bindConfigSource() {
        return configProvider;
    }



    @Singleton
    public ConfigManager2 provideSplunkManager(RemoteConfigStore rawResources) {

        // The lambda opens a raw config resource each time it is invoked and picks the tablet or
        // phone file at that moment, not when the provider runs.
        final StreamSource streamSource = () -> {
            if (application.isTablet())
                return application.getResources().openRawResource(R.raw.app_config_tabl);
            else
                return application.getResources().openRawResource(R.raw.app_config);
        };
        String deviceInfo = Utils.buildDeviceInfo(application);
        String deviceType = application.isTablet() ? "tablet" : "phone";
        String brand = BrandUtils.resolveBrand(application.getBaseContext(), "ExampleBank", deviceType);
        // The brand resolved for this device type is hashed to a long by Utils.hashToLong and
        // passed as the brand id.
        long brandId = Utils.hashToLong(brand);
        ConfigManager2 configManager2 = new ConfigManager2(rawResources, streamSource, deviceInfo, brandId, crashLogger);
        // Replaces whatever listener subscriptions held. Only "SplunkDisabled" events act, and
        // they store the inverse: a new value of true calls setSplunkEnabled(false). The new value
        // must be a Boolean, since null fails when unboxed.
        configManager2.subscriptions.listener = evt -> {
            if (evt.getPropertyName().equals("SplunkDisabled")) {
                preferences.setSplunkEnabled(!((boolean) evt.getNewValue()));
            }
        };
        return configManager2;
    }

    @Singleton
    public ConfigManager provideRawResources(ConfigManager2 provideSplunkManager) {
        // Builds its own stream source with the same tablet/phone choice and passes it together
        // with the shared ConfigManager2.
        final StreamSource streamSource = () -> {
            if (application.isTablet())
                return application.getResources().openRawResource(R.raw.app_config_tabl);
            else
                return application.getResources().openRawResource(R.raw.app_config);
        };
        return new ConfigManager(streamSource, provideSplunkManager);
    }

    @Singleton
    public SsoConfigManager provideResourceStore(ConfigManager2 provideSplunkManager) {
        // Same stream source pattern as the ConfigManager provider, also paired with the shared
        // ConfigManager2.
        final StreamSource streamSource = () -> {
            if (application.isTablet())
                return application.getResources().openRawResource(R.raw.app_config_tabl);
            else
                return application.getResources().openRawResource(R.raw.app_config);
        };
        return new SsoConfigManager(streamSource, provideSplunkManager);
    }


    @Singleton
    public ServiceIconProvider provideHelper() {
        return new ServiceIconProvider(application);
    }

    @Singleton
    public ServicesManager provideDensityAware(
            ConfigManager2 provideSplunkManager,
            WearStateHolder provideCacheStorage,
            ServiceIconProvider helper) {
        // Screen density is read once here, so the services manager keeps the densityDpi from the
        // moment it was created.
        return new ServicesManager(
                provideCacheStorage,
                helper,
                provideSplunkManager,
                application.getResources().getDisplayMetrics().densityDpi);
    }

    @Singleton
    public TrackingClient provideReportSender(ConfigManager2 provideSplunkManager) {
        final String deviceInfo = Utils.buildDeviceInfo(application);
        return new TrackingClient(provideSplunkManager, deviceInfo, crashLogger);
    }

    @Singleton
    public CentrosManager provideCentrosManager(ConfigManager provideRawResources) {
        // A missing BUSQUEDA_OFICINAS value becomes an empty URL, so CentrosManager is never
        // constructed with null.
        String url = provideRawResources.getConfigValue("BUSQUEDA_OFICINAS");
        url = url != null ? url : "";
        final String deviceInfo = Utils.buildDeviceInfo(application);
        return new CentrosManager(url, deviceInfo, crashLogger);
    }

    @Singleton
    public AppRepository provideActivityTracker() {
        // This is the ActivityTracker registered as a lifecycle callback in the constructor,
        // exposed as AppRepository to the banner listener and the reminder controller.
        return activityTracker;
    }

    @Singleton
    public LegalNoticeLifecycle getSessionManager() {
        return sessionManager;
    }

    @Singleton
    public PushNotificationsLifecycle getPushNotificationsLifecycle() {
        return pushNotificationsLifecycle;
    }


    @Singleton
    AppCallbacks getCallbacks() {
        return callbacks;
    }

    @Singleton
    public BannerRefreshListener provideNotificationsHandler(ConfigManager2 splunkManager, TrackingClient provideReportSender, AppRepository provideActivityTracker, Utils utils) {
        return new BannerRefreshListener(splunkManager, provideReportSender, provideActivityTracker, utils);
    }

    @Singleton
    public PushReminderController providePushReminderController(
            ConfigManager2 configManager2,
            AppRepository appRepository,
            AppPreferences appPreferences) {
        // Shares the same ConfigManager2, activity tracker and preferences that the other
        // providers hand out.
        return new PushReminderController(configManager2, appRepository, appPreferences);
    }

    @Singleton
    public AppConfigStore getLifecycleListener() {
        return lifecycleListener;
    }



    @Singleton
    public CredentialsManager provideSessionController(LOAuthClient provideLoAuthClient) {
        // Both this credentials manager and the API service below are built on the shared
        // LOAuthClient.
        return new CredentialsManager(application, provideLoAuthClient);
    }


    @Singleton
    public ApiService provideAccountRepository(LOAuthClient provideLoAuthClient) {
        return new ApiServiceImpl(application, provideLoAuthClient);
    }

    @Singleton
    public OnboardingManager provideCachedInstance() {
        // The first call builds a NewsRepository, exposed as OnboardingManager, and stores it in
        // cachedInstance; later calls return that object without rebuilding device info.
        if (cachedInstance == null) {
            final String deviceInfo = Utils.buildDeviceInfo(application);
            cachedInstance = new NewsRepository(application, preferences, deviceInfo, crashLogger);
        }
        return cachedInstance;
    }

    @Singleton
    public WearStateManager getWearStateManager() {
        return wearStateManager;
    }

    @Singleton
    public VistaPreviaDataManager provideVistaPreviaDataManager(ApiService apiService) {
        // Wraps the ApiService, which this module builds as an ApiServiceImpl on the LOAuth
        // client.
        return new VistaPreviaDataManager(apiService);
    }

    @Singleton
    public CrashLogger getCrashLogger() {
        return crashLogger;
    }
}
