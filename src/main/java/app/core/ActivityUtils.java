package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.io.File;
import java.util.concurrent.Callable;

import es.telsania.mobile.android.newwapicon.common.utils.EnvironmentDetectionDexguard;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import rx.Observable;

/**
 * Device and environment checks used by the screens: tablet layout, connectivity, rooted device,
 * and the integrity check of the app (register() at start-up keeps the current activity the check
 * needs).
 */
public final class ActivityUtils {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private static volatile Activity currentActivity;

    private ActivityUtils() {
    }

    /**
     * Keeps track of the activity in front, for getLifecycleEvents().
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }
        });
    }

    /**
     * Emits once, on subscription, whether the integrity or signature check of the app failed
     * (true = tampered). Nothing is emitted while no activity is in front.
     */
    public static Observable<Boolean> getLifecycleEvents() {
        return Observable.fromCallable(new Callable<Activity>() {
            @Override
            public Activity call() {
                return currentActivity;
            }
        }).filter(new rx.functions.Func1<Activity, Boolean>() {
            @Override
            public Boolean call(Activity activity) {
                return activity != null;
            }
        }).map(new rx.functions.Func1<Activity, Boolean>() {
            @Override
            public Boolean call(Activity activity) {
                return EnvironmentDetectionDexguard.checkAndInitialize(activity);
            }
        });
    }

    public static boolean isTablet(Activity activity) {
        return activity instanceof BaseActivity && ((BaseActivity) activity).isTabletLayout();
    }

    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when a su binary or the Superuser app is found, or the system was built with test keys.
     */
    public static boolean isDeviceRooted(Context context) {
        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The account preview is not offered on rooted devices.
     */
    public static boolean isPreviewUnavailable(Context context) {
        return isDeviceRooted(context);
    }

    /**
     * The native fingerprint login is supported on devices that are not rooted.
     */
    public static boolean isSupported(Context context) {
        return !isDeviceRooted(context);
    }
}
