package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.utils.LanguageController;

/**
 * Language controller of the app.core wiring (same work as common/utils/LanguageController):
 * keeps the started activity in listener and applies the stored language to every activity that
 * starts.
 */
public class AppConfigStore implements Application.ActivityLifecycleCallbacks {

    public final AppPreferences settings;

    /**
     * The activity started last; null once it stops.
     */
    public Activity listener;

    public AppConfigStore(AppPreferences settings) {
        this.settings = settings;
    }

    /**
     * Applies the language to the activity's resources, as LanguageController.fixCurrentLanguage.
     */
    public static void applyLanguage(String language, Activity activity) {
        LanguageController.fixCurrentLanguage(language, activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        listener = activity;
        applyLanguage(settings.language, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.equals(listener)) {
            listener = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
