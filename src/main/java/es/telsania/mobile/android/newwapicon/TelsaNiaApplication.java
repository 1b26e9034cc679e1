/*
 * Sets up the process when the application starts: default font, dependency graph, push
 * registration, legal notice checks, configuration subscriptions, display language, a default
 * cookie store and a check for an active sync connection. onCreate runs these in a fixed order,
 * and the component built there is handed out through component() to the rest of the app. Push
 * registration results fill two pieces of shared state, the first device token and a flag for
 * user-resolvable errors, which getPushConfig and isUserResolvableError read later. Settings from
 * manifest metadata are read through getMetadata, typed by the default value passed in.
 */
package es.telsania.mobile.android.newwapicon;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import es.telsania.app.lib.push.model.ConfigPushManager;
import es.telsania.app.lib.push.model.TipoUsuario;
import es.telsania.mobile.android.applink.SyncProxy;
import es.telsania.mobile.android.applink.di.AppLinkComponent;
import es.telsania.mobile.android.applink.di.AppLinkModule;
import es.telsania.mobile.android.applink.di.DiLocator;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalConfig;
import es.telsania.mobile.android.newwapicon.common.utils.NotifyUserManager;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.di.components.ApplicationComponent;
import es.telsania.mobile.android.newwapicon.di.components.DaggerApplicationComponent;
import es.telsania.mobile.android.newwapicon.push.notificaciones.GcmPush;
import es.telsania.mobile.android.newwapicon.push.notificaciones.RegistrationStatusData;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Action1;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Main application entry point.
 */
public class TelsaNiaApplication extends Application {
    private final Logger _logger = LoggerFactory.getLogger(getClass());

    /**
     * Fixed application and company identifiers placed into every push configuration that
     * getPushConfig builds.
     */
    private static final String PUSH_SIN_APPID = "telsania";

    private static final String PUSH_SIN_COMPANYID = "Anonimos";

    private static final String AVISOLEGAL_APPID = "WAPICON";
    /**
     * Metadata keys carry the application id as a prefix, so manifest entries must use the full
     * name, for example the package name followed by .REST_BASE_URL.
     */
    public static final String METADATA_KEY_PUSH_SIN_APP_VERSION = BuildConfig.APPLICATION_ID + ".PUSH_SIN_APP_VERSION";
    public static final String METADATA_KEY_PUSH_LOG_ACTIVE = BuildConfig.APPLICATION_ID + ".PUSH_LOG_ACTIVE";
    public static final String METADATA_KEY_PUSH_MOCK = BuildConfig.APPLICATION_ID + ".PUSH_MOCK";
    public static final String METADATA_KEY_SERVER_USER = BuildConfig.APPLICATION_ID + ".REST_USER";
    public static final String METADATA_KEY_SERVER_PASSWORD = BuildConfig.APPLICATION_ID + ".REST_PASSWORD";
    public static final String METADATA_KEY_LO_URL = BuildConfig.APPLICATION_ID + ".LO_URL";
    public static final String METADATA_KEY_REST_BASE_URL = BuildConfig.APPLICATION_ID + ".REST_BASE_URL";
    public static final String METADATA_KEY_SOURCE = BuildConfig.APPLICATION_ID + ".SOURCE";
    public static final String METADATA_KEY_LEGALNOTICE_URL = BuildConfig.APPLICATION_ID + ".LEGALNOTICE_URL";

    private ApplicationComponent _applicationComponent;
    @Inject
    NotifyUserManager _notifyUserManager;
    @Inject
    SyncProxy _syncProxy;
    /**
     * Token from the first completed push registration; it stays null until then, so a push config
     * built earlier carries a null token.
     */
    private String _deviceToken = null;
    /**
     * Only ever set to true by the registration callback; nothing here resets it.
     */
    private boolean _isUserResolvableError = false;

    @Override
    public void onCreate() {
        super.onCreate();

        registerDefaultFonts();

        // Must come before push registration and the component calls below, because they and the
        // registration callback use the built component and the injected fields.
        initializeInjector();

        registerGCM();
        _applicationComponent.avisoLegalWrapper().setup();
        _applicationComponent.avisoLegalWrapper().init();

        _applicationComponent.configController().registerSubscriptions();
        _applicationComponent.serviciosManager().registerConfigManagerSubscription();
        _applicationComponent.configManager().checkCachedConfig();

        // A null stored language makes initLanguage fall back to the device language.
        initLanguage(_applicationComponent.settings().getLanguage());

        // Installs a process-wide cookie store for java.net HTTP connections only when none is
        // set, so an existing handler is kept.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }

        // Uses _syncProxy, which is only set once initializeInjector has injected this instance.
        initAppLink();
    }

    private void initLanguage(String language) {
        if (language==null) {
            language = Locale.getDefault().getLanguage();
            // Only the five listed languages are accepted; a device set to "fr" ends up with "es".
            if (!"es".equalsIgnoreCase(language)&&!"ca".equalsIgnoreCase(language)&&!"en".equalsIgnoreCase(language)&&!"eu".equalsIgnoreCase(language)&&!"gl".equalsIgnoreCase(language))
                language = "es";
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.locale = locale;

        // Pushes the changed locale into the application resources, so later string lookups use
        // the chosen language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    private void initAppLink() {
        _syncProxy.checkForActiveSyncConnection();
    }

    private void initializeInjector() {
        AppLinkModule appLinkModule = new AppLinkModule(this);
        _applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .appLinkModule(appLinkModule)
                .build();

        // Creates a subcomponent from the same AppLinkModule instance passed to the builder, so
        // both share that module.
        AppLinkComponent appLinkComponent = _applicationComponent.plus(appLinkModule);

        // Fills the @Inject fields; _notifyUserManager and _syncProxy stay null until this runs.
        _applicationComponent.inject(this);

        // Publishes the subcomponent globally so code without access to this application can
        // obtain it.
        DiLocator.setAppLinkComponent(appLinkComponent);
    }

    private void registerGCM() {
        GcmPush.register(this).subscribe(new Action1<RegistrationStatusData>() {
            @Override
            public void call(RegistrationStatusData registrationStatusData) {
                switch (registrationStatusData.getRegistrationStatus()) {
                    case Completed:
                        // The first token is only kept locally, and getPushConfig later copies it
                        // into a new config; later tokens go straight into the push manager's
                        // existing config.
                        if (_deviceToken == null) {
                            _deviceToken = registrationStatusData.getExtra();
                        } else {
                            component().pushManager().getConfig().setDeviceToken(registrationStatusData.getExtra());
                        }
                        break;
                    case UserResolvableError:
                        _isUserResolvableError = true;
                        break;
                    case TokenChanged:
                        // On a changed token the user is told, then the push wrapper is
                        // unregistered and cleared, dropping the old registration.
                        _notifyUserManager.showMessage(R.string.aviso, R.string.error_mensaje_token_expired, R.string.aceptar);
                        PushWrapper pushWrapper = component().pushWrapper();
                        pushWrapper.unregister();
                        pushWrapper.clear();
                        break;
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Registration failures are only logged at debug level; no token or error flag is
                // set.
                _logger.debug("registerGCM", throwable);
            }
        });
    }

    /**
     * The server argument becomes the server URL user and password its password; the device token
     * is whatever the first completed registration stored, possibly null.
     */
    public ConfigPushManager getPushConfig(String idioma, String url, String server, String password) {
        ConfigPushManager result = new ConfigPushManager();
        result.setAppID(PUSH_SIN_APPID);
        result.setAppVersion(getMetadata(METADATA_KEY_PUSH_SIN_APP_VERSION));
        result.setUserType(TipoUsuario.Cliente);
        result.setCompanyID(PUSH_SIN_COMPANYID);
        result.setNeedsServerSession(false);
        result.setDeviceToken(_deviceToken);
        result.setIdioma(idioma);
        result.setServerURL(url);
        result.setServerURLUser(server);
        result.setServerURLPassword(password);

        return result;
    }

    public AvisoLegalConfig getAvisoLegalConfig() {
        AvisoLegalConfig result = new AvisoLegalConfig();
        result.setAppName(AVISOLEGAL_APPID);
        String versionName = BuildConfig.VERSION_NAME;
        try {
            // Keeps the leading run of digits and dots, so "3.0.3" gives "3.0.3" and "3.0.3-beta"
            // gives "3.0.3"; with no match the full name is kept.
            Pattern appVersionNamePattern = Pattern.compile("^((?:\\d+\\.?)+).*");
            Matcher matcher = appVersionNamePattern.matcher(BuildConfig.VERSION_NAME);
            if (matcher.find()) {
                versionName = matcher.group(1);
            }
        } catch (Exception e) {
            // On any error the unmodified version name set above is used.
            _logger.warn("VersionName {} no válido para chequeo de aviso legal", BuildConfig.VERSION_NAME);
        }
        result.setAppVersionName(versionName);
        result.setUrl(getMetadata(METADATA_KEY_LEGALNOTICE_URL));
        return result;
    }

    public ApplicationComponent component() {
        return _applicationComponent;
    }

    /**
     * An empty-string default selects the string branch, so a missing key returns "" rather than
     * null.
     */
    public String getMetadata(String id) {
        return getMetadata(id, "");
    }

    /**
     * The runtime type of defaultValue picks the Bundle getter; any type other than Integer, Long,
     * Boolean or Float, and a null default, is read as a String, and the default is returned when
     * the key is absent.
     */
    public <T> T getMetadata(String id, T defaultValue) {

        T r = null;
        try {
            Bundle bundle = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (defaultValue instanceof Integer)
                r = (T) Integer.valueOf(bundle.getInt(id, (Integer) defaultValue));
            else if (defaultValue instanceof Long)
                r = (T) Long.valueOf(bundle.getLong(id, (Long) defaultValue));
            else if (defaultValue instanceof Boolean)
                r = (T) Boolean.valueOf(bundle.getBoolean(id, (Boolean) defaultValue));
            else if (defaultValue instanceof Float)
                r = (T) Float.valueOf(bundle.getFloat(id, (Float) defaultValue));
            else
                r = (T) bundle.getString(id, (String) defaultValue);
        }
        catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found the method returns null instead of the default.
            _logger.error("getMetadata", e);
        }

        return r;
    }

    public boolean isTablet() {
        // Requires the current activity to be a BaseActivity; the tablet check is delegated to its
        // layout.
        BaseActivity currentActivity = (BaseActivity) _applicationComponent.lifecycleInfoProvider().currentActivity();

        return currentActivity.isTabletLayout();
    }

    /**
     * Global registration of default font for using with calligraphy library
     */
    private void registerDefaultFonts() {
        // Sets the font applied to views that declare no fontPath attribute, read from the assets
        // fonts folder.
        CalligraphyConfig.initDefault(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/DroidSans-Regular.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );
    }

    public boolean isUserResolvableError() {
        return _isUserResolvableError;
    }
}
