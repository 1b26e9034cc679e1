/*
 * Keeps app preferences in the shared-preferences file APP_CACHE_NEWWAPICON, writing through the
 * base class's set() and reading through its _preferences. The constructor loads language, the
 * push-registered flag and TRZ into fields once; their getters return those cached values and
 * their setters update both field and file. The pending-configuration flag and the environment
 * values skip the cache and go straight to the file on each call.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;
import android.content.res.Configuration;

import app.core.MainApplication;

import java.util.Locale;

import javax.inject.Inject;

public class Settings extends SettingsBase {

    @Inject
    public Settings(Application application) {
        super(application, "APP_CACHE_NEWWAPICON");
        // Throws ClassCastException unless the Application is a MainApplication.
        _application = (MainApplication) application;
        // load() runs once, after _application is assigned, so values changed in the file
        // afterwards by other code are not seen by the cached getters.
        load();
    }

    private final String KEY_IS_PUSH_REGISTERED_SHOWED = "IS_PUSH_REGISTERED_SHOWED";
    private boolean _isPushRegisteredShowed;

    private final String KEY_LANGUAGE = "LANGUAGE";
    private String _language;

    private final String KEY_TRAZABILIDAD = "KEY_TRAZABILIDAD";
    private String _TRZ;

    private final String KEY_CONFIGURACION_INICIAL_PENDIENTE = "config_inicial_pendiente";

    private final String KEY_ENTORNO_SERVICIOSREST = "entorno_serviciosrest";
    private final String KEY_ENTORNO_LO = "entorno_lo";

    MainApplication _application;

    @Override
    protected void load() {
        // A null default means getLanguage() returns null until setLanguage() has stored a value
        // in this file.
        _language = _preferences.getString(KEY_LANGUAGE, null);

        _isPushRegisteredShowed = _preferences.getBoolean(KEY_IS_PUSH_REGISTERED_SHOWED, false);
        // TRZ defaults to an empty string, not null, when nothing has been stored.
        _TRZ = _preferences.getString(KEY_TRAZABILIDAD, "");
    }


    public Boolean isPushRegisteredShowed() {
        return _isPushRegisteredShowed;
    }

    /**
     * The Boolean is unboxed into a primitive field, so a null argument throws
     * NullPointerException before anything is written.
     */
    public void setPushRegisteredShowed(Boolean value) {
        _isPushRegisteredShowed = value;
        set(KEY_IS_PUSH_REGISTERED_SHOWED, value);
    }

    public String getLanguage() {
        return _language;
    }

    /**
     * The locale becomes the JVM default and is pushed into the application's resource
     * configuration before being cached and saved, so strings loaded afterwards use the new
     * language.
     */
    public void setLanguage(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = _application.getResources().getConfiguration();
        config.locale = locale;

        _application.getResources().updateConfiguration(config, _application.getResources().getDisplayMetrics());

        _language = language;
        set(KEY_LANGUAGE, language);
    }

    /**
     * This state is not kept in the preferences file; it is asked of the push wrapper on every
     * call.
     */
    public boolean isDeviceRegisteredForPush() {
        return _application.component.getPushWrapper().isDeviceRegisteredForPush();
    }

    public String getTRZ() {
        return _TRZ;
    }

    public void setTRZ(String TRZ) {
        _TRZ = TRZ;
        set(KEY_TRAZABILIDAD, TRZ);
    }



	public String getEntornoConfigurableLineaAbierta() {
		// The configurable environment is only honoured in the "pro" build chain
		if ("previos".equals("pro")) {
			return _preferences.getString(KEY_ENTORNO_LO, null);
		}
		return null;
	}

	public void setEntornoConfigurableLineaAbierta(String entorno) {
		set(KEY_ENTORNO_LO, entorno);
	}

    public String getEntornoConfigurableServiciosRest() {
        if ("previos".equals("pro")) {
            return _preferences.getString(KEY_ENTORNO_SERVICIOSREST, null);
        }
        return null;
    }

    public void setEntornoConfigurableServiciosRest(String entornoServiciosRest) {
        set(KEY_ENTORNO_SERVICIOSREST, entornoServiciosRest);
    }

    public boolean isConfiguracionInicialPendiente() {
        // Defaults to true when the key is missing, so a fresh install reports configuration
        // pending until false is stored.
        return _preferences.getBoolean(KEY_CONFIGURACION_INICIAL_PENDIENTE, true);
    }

    public void setConfiguracionInicialPendiente(boolean pendiente) {
        set(KEY_CONFIGURACION_INICIAL_PENDIENTE, pendiente);
    }

}
