package app.core;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.newwapicon.push.notificaciones.MyFcmListenerService;
import es.telsania.mobile.android.newwapicon.wear.WearListenerService;

/**
 * The application graph that MainApplication holds in its {@code component} field. It is the same
 * object the activity and fragment components take as their AppComponent; these are the names the
 * application, its start-up task and its services use.
 */
public interface ApplicationComponent extends AppComponent {

    Application getApplication();

    default AppPreferences getPreferences() {
        return getAppPreferences();
    }

    default PushManager getPushManager() {
        return getConfigProvider();
    }

    /**
     * The tracker registered for activity lifecycle callbacks by ApplicationModule.
     */
    default AppRepository getActivityTracker() {
        return getAppRepository();
    }

    default AppRepository getAppState() {
        return getAppRepository();
    }

    default void inject(MyFcmListenerService myFcmListenerService) {
        injectMyFcmListenerService(myFcmListenerService);
    }

    default void inject(WearListenerService wearListenerService) {
        injectWearListenerService(wearListenerService);
    }

    /**
     * The environment's locator URL template ({@code getRocUrlTemplate()}) and its version
     * ({@code getVersion()}).
     */
    default LocalizerConfig getUrlConfig() {
        return new LocalizerConfig(getTokenInfo(), getAppPreferences());
    }

    /**
     * The language ({@code host}) and traceability key ({@code relativePath}) that go into the
     * locator URL.
     */
    default LocalizerConfig getLocalizerConfig() {
        return new LocalizerConfig(getTokenInfo(), getAppPreferences());
    }

    /**
     * The active network, or null when there is none.
     */
    default NetworkInfo getNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
