/*
 * Abstract contract for a component that applies locales to activities, names languages, accepts
 * certificate pins and reports outcomes through a callback. It also registers as an activity
 * lifecycle listener, but leaves all seven lifecycle hooks abstract, so every subclass must
 * implement each of them. A single shared implementation is reached through the static instance
 * field.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public abstract class AppLanguageManager implements ActivityLifecycleCallbacks {

    /**
     * Public and mutable. Nothing here assigns it, so it stays null until other code stores an
     * implementation.
     */
    public static AppLanguageManager instance;

    public enum Platform {
        ANDROID,
        ANDROIDTABLET
    }

    public abstract void initialize(Context c, String pushAppId, String gamService, String version);

    @Deprecated
    public abstract String getLanguageTag(Locale locale);

    public abstract String getLanguageName(Locale locale, boolean localeLanguageName);

    public abstract void setCertificatePins(HashMap<String, ArrayList<X509Certificate>> certificatePins);

    /**
     * Receivers get plain success, failure and cancel signals, or a result that carries a content
     * status together with an AuthException.
     */
    public interface Callback2 {
        enum ContentStatus {
            showContentRequired,
            nothingToShow,
            error
        }

        void onSuccess();
        void onFailure();
        void onCancel();
        void onResult(ContentStatus status, AuthException authException);
    }

    public abstract void setCallback(Callback2 callback);

    public abstract void setLocale(Activity activity, Locale locale);

    public abstract void refreshLanguage();

    public abstract void resetLanguage();

    @Override public abstract void onActivityCreated(Activity activity, Bundle bundle);
    @Override public abstract void onActivityStarted(Activity activity);
    @Override public abstract void onActivityResumed(Activity activity);
    @Override public abstract void onActivityPaused(Activity activity);
    @Override public abstract void onActivityStopped(Activity activity);
    @Override public abstract void onActivityDestroyed(Activity activity);
    @Override public abstract void onActivitySaveInstanceState(Activity activity, Bundle bundle);
}
