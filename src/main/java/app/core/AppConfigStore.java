package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import java.util.Locale;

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
     * Applies the language to the activity's resources. Below API 23 only; a null language or
     * the language already in use changes nothing.
     */
    public static void applyLanguage(String language, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Configuration configuration = activity.getResources().getConfiguration();
            if (language != null && !language.equalsIgnoreCase(configuration.locale.getLanguage())) {
                Locale newLocale = new Locale(language);
                Locale.setDefault(newLocale);
                configuration.locale = newLocale;
                activity.getResources().updateConfiguration(configuration, null);
            }
        }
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
