/*
 * Exposes the shared bindings through abstract getters and three inject methods, and adds default
 * methods that are pure aliases: each returns whatever a single abstract getter returns. Nothing
 * is stored here, so two names for one binding behave exactly as that getter does.
 */
package app.core;

import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.config.utils.NetworkChangeReceiver;
import es.telsania.mobile.android.newwapicon.push.PushReminderController;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyFcmListenerService;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;
import es.telsania.mobile.android.newwapicon.wear.WearListenerService;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

/**
 * App-wide graph as the activity and fragment components see it. AppComponentImpl implements the
 * abstract methods; the default methods are the other names under which the sub-components ask
 * for the same bindings.
 */
public interface AppComponent {
    /**
     * Names do not always match return types: getConfigProvider returns PushManager and
     * getBasePresenter2 returns SsoConfigManager.
     */
    AppPreferences getAppPreferences();
    PushManager getConfigProvider();
    PushWrapper getPushWrapper();
    ConfigManager2 getConfigManager2();
    ServicesManager getServicesManager();
    ConfigManager getConfigManager();
    SsoConfigManager getBasePresenter2();
    TrackingClient getTrackingClient();
    CentrosManager getCentrosManager();
    ServiceIconProvider getServiceIconProvider();
    AppRepository getAppRepository();
    LegalNoticeLifecycle getLegalNoticeLifecycle();
    BannerRefreshListener getBannerRefreshListener();
    PushReminderController getPushReminderController();
    AppConfigStore getAppConfigStore();
    TokenInfo getTokenInfo();
    EnvironmentConfig getEnvironmentConfig();
    CredentialsManager getCredentialsManager();
    SSOClient getSsoClient();
    ApiService getApiService();
    VistaPreviaDataManager getVistaPreviaDataManager();
    OnboardingManager getOnboardingManager();
    Utils getUtils();
    WearStateManager getWearStateManager();
    ImprovedWebViewUtils getImprovedWebViewUtils();
    CrashLogger getCrashLogger();

    /**
     * Field injection for objects the framework creates; ApplicationComponent wraps the FCM and
     * wear listener services in inject overloads, while NetworkChangeReceiver has no such overload
     * there.
     */
    void injectMyFcmListenerService(MyFcmListenerService myFcmListenerService);
    void injectNetworkChangeReceiver(NetworkChangeReceiver networkChangeReceiver);
    void injectWearListenerService(WearListenerService wearListenerService);

    default AppPreferences getSettings() {
        return getAppPreferences();
    }

    /**
     * getActivityUtils and getIconoServiciosProvider both return getServiceIconProvider's result;
     * neither is tied to the ActivityUtils class.
     */
    default ServiceIconProvider getActivityUtils() {
        return getServiceIconProvider();
    }

    default ServiceIconProvider getIconoServiciosProvider() {
        return getServiceIconProvider();
    }

    /**
     * getEntornosInfoProvider is another name for the TokenInfo binding.
     */
    default TokenInfo getEntornosInfoProvider() {
        return getTokenInfo();
    }

    default ConfigManager getRemoteUrlsConfigManager() {
        return getConfigManager();
    }

    default ConfigManager2 getSettingsConfigManager() {
        return getConfigManager2();
    }

    default SsoConfigManager getBasePresenter() {
        return getBasePresenter2();
    }

    /**
     * Both getBasePresenter and getSsoConfigManager lead to getBasePresenter2.
     */
    default SsoConfigManager getSsoConfigManager() {
        return getBasePresenter2();
    }

    /**
     * Returns the CredentialsManager binding; no separate fingerprint object is provided at this
     * level.
     */
    default CredentialsManager getFingerPrintWrapper() {
        return getCredentialsManager();
    }
}
