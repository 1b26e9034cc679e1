package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gestión del cambio de idioma en la aplicación
 */
public class LanguageController implements Application.ActivityLifecycleCallbacks {

    /** instancia de logger*/
    private final Logger _logger = LoggerFactory.getLogger(getClass());

    /** gestion de ajustes*/
    private Settings _settings;

    /** activity actual */
    private Activity _currentActivity;

    /**
     * Constructo base al cargar el controlador de idiomas
     * @param settings gestión de ajustes
     */
    @Inject
    public LanguageController(Settings settings) {
        super();
        this._settings = settings;
    }

    /**
     * lamacla para cambiar el idioma
     * @param language
     */
    public void setLanguage(String language) {
        _settings.setLanguage(language);
        // Only a started activity that is a BaseView is told to refresh; if none is started, the
        // language is only stored.
        if (_currentActivity != null && (_currentActivity instanceof BaseView)) {
            ((BaseView)_currentActivity).onLanguageUpdate();
        }
    }

    /**
     * Retornar idioma seleccionado actualmente
     * @return código iso de idioma
     */
    public String getCurrentLanguage() {
        return _settings.getLanguage();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        _currentActivity = activity;
        // The stored language is reapplied on every start, so activities started after setLanguage
        // pick it up.
        fixCurrentLanguage(_settings.getLanguage(), activity);
    }

    /**
     * Aplica la configuración del idioma en un contexto
     * @param language código iso de idioma a usar
     * @param activity activity donde aplicar el idioma
     */
    public static void fixCurrentLanguage(String language, Activity activity) {
        // The locale is forced only below API 23; on M and later this method changes nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            final Configuration configuration = activity.getResources().getConfiguration();
            // A null language is skipped. Only the language part is compared, ignoring case, so
            // "ES" against "es" causes no update.
            if (language != null && !language.equalsIgnoreCase(configuration.locale.getLanguage())) {
                Locale newLocale = new Locale(language);
                // This changes the process-wide default Locale, which affects formatting
                // everywhere, not just this activity.
                Locale.setDefault(newLocale);
                configuration.locale = newLocale;
                activity.getResources().updateConfiguration(configuration, null);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The reference is cleared only when the tracked activity stops; stopping an older one
        // leaves a newer one tracked.
        if (activity.equals(_currentActivity)) {
            _currentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
