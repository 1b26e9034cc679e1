/*
 * Application class that, at creation, builds the ApplicationComponent and starts InitTask on a
 * new thread. It holds process-wide state used by other classes: the FCM device token, a
 * resolvable-error flag, an initialisation semaphore, a shared WebView with its load flags, and a
 * CookieManager. It also builds push and app configuration objects and reads manifest metadata by
 * type. Through updateToken, which FcmStatusCallback calls, it re-registers the device token with
 * the push server.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import rx.functions.Action1;
import rx.Observable;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import es.telsania.app.lib.push.model.ConfigPushManager;
import es.telsania.app.lib.push.model.TipoUsuario;
import es.telsania.mobile.android.lib.common.connection.http.TrustedServerCertificates;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import java.net.CookieManager;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Clase {@link Application} de la app
 */

public class MainApplication extends Application {

    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Semáforo para controlar el acceso múltiple
     */
    public Semaphore initSemaphore = new Semaphore(1);

    public ApplicationComponent component;

    /**
     * Set from FcmStatusCallback and null until FCM reports a token; createPushConfig copies
     * whatever value it holds at that moment.
     */
    String deviceToken = null;
    private ApplicationModule appModule;
    public RegistrationManager registrationManager;
    public boolean resolvableError = false;

    /**
     * Only initWebView sets this; loadUrl relies on it already being created.
     */
    public WebView webView;
    public String currentUrl;
    /**
     * pageLoaded and loadError are reset when a page starts loading and set by the WebViewClient
     * callbacks in initWebView.
     */
    public boolean pageLoaded;
    public boolean loadError = false;
    public java.net.CookieManager cookieManager = new java.net.CookieManager();

    public boolean onlyActivityRunning() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 1024 running tasks and uses the first one whose base activity is in this
        // package. The result is true when that task holds exactly one activity, so a task with 3
        // activities gives false. With no matching task, or an empty list, the result is true.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1024);
        if (!tasks.isEmpty()) {
            // obtener activities de la nuestra
            String thisPackage = this.getPackageName();
            for (int i = 0, l = tasks.size(); i < l; i++) {
                ActivityManager.RunningTaskInfo task = tasks.get(i);
                if (thisPackage.equals(task.baseActivity.getPackageName())) {
                    boolean onlyOne = task.numActivities == 1;
                    return onlyOne;
                }
            }
        }
        return true;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        appModule = new ApplicationModule(this);

        LegalNoticeLifecycle.initialize();

        // The two literals never match, so the first clause is always true, and every onCreate
        // builds a new component and starts InitTask on its own thread.
        if (!"previos".equals("pro") || component == null) {
            component = AppComponentImpl.builder().applicationModule(appModule).build();

            new Thread(new InitTask(this)).start();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so that classes in secondary dex files can be
        // loaded before onCreate uses them.
        MultiDex.install(this);
    }

    public ConfigPushManager createPushConfig(String language, String serverUrl, String serverUrlUser, String serverUrlPassword) {
        ConfigPushManager config = new ConfigPushManager();
        config.setAppID("APP_ID");
        // The app version is read from manifest metadata and falls back to 1.0.0 when the key is
        // absent.
        config.setAppVersion(getMetaData("es.telsania.mobile.android.newwapicon.PUSH_SIN_APP_VERSION", "1.0.0"));
        config.setUserType(TipoUsuario.Cliente);
        config.setCompanyID("Anonimos");
        config.setNeedsServerSession(Boolean.FALSE);
        config.setDeviceToken(deviceToken);
        config.setIdioma(language);
        config.setRegularExpressionsInDomains(true);
        config.setRootCertificatesByDomain(TrustedServerCertificates.certificates);
        config.setServerURL(serverUrl);
        config.setServerURLUser(serverUrlUser);
        config.setServerURLPassword(serverUrlPassword);
        return config;
    }

    public LocalizedTexts buildAppConfig() {
        LocalizedTexts appConfig = new LocalizedTexts();
        appConfig.appName = "WAPICON";
        // Clean version name
        String versionNormalized;
        try {
            // Keeps the leading run of digits and dots and drops any suffix, so 4.0.15-beta gives
            // 4.0.15; with the literal used here the result is 4.0.15 unchanged.
            Pattern versionPattern = Pattern.compile("^((?:\\d+\\.?)+).*");
            String versionNameAux = "4.0.15";
            Matcher mVersion = versionPattern.matcher(versionNameAux);
            if (mVersion.find()) {
                versionNormalized = mVersion.group(1);
            } else {
                versionNormalized = "4.0.15";
            }
        } catch (Exception e) {
            versionNormalized = "4.0.15";
            logger.info("VersionName {} no válido para chequeo de aviso legal", "4.0.15");
        }
        appConfig.version = versionNormalized;
        appConfig.legalNoticeUrl = getMetaData(
                "es.telsania.mobile.android.newwapicon.LEGALNOTICE_URL",
                "%LEGAL_NOTICE%/plataforma/appsmanager/legalnotice/download"
        );
        return appConfig;
    }

    /**
     * Leer valor de una clave de metadata del manifest
     *
     * @param key key
     * @param defaultValue valor por defecto, que determina el tipo leído
     */
    public <T> T getMetaData(String key, T defaultValue) {
        T result = null;
        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;

            // The runtime type of defaultValue selects the Bundle getter: an Integer default reads
            // with getInt, and any default that is not Integer, Long, Boolean or Float reads as a
            // String. The result is null if the package info cannot be found.
            if (defaultValue instanceof Integer)
                result = (T) Integer.valueOf(bundle.getInt(key, (Integer) defaultValue));
            else if (defaultValue instanceof Long)
                result = (T) Long.valueOf(bundle.getLong(key, (Long) defaultValue));
            else if (defaultValue instanceof Boolean)
                result = (T) Boolean.valueOf(bundle.getBoolean(key, (Boolean) defaultValue));
            else if (defaultValue instanceof Float)
                result = (T) Float.valueOf(bundle.getFloat(key, (Float) defaultValue));
            else
                result = (T) bundle.getString(key, (String) defaultValue);
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            logger.error("getMetadata", nameNotFoundException);
        }

        return result;
    }

    final void updateToken() {

        // The config receives the current token first, and the update is marked pending before the
        // request starts, so a failed or interrupted update stays marked and can be retried.
        component.getPushManager().getConfig().setDeviceToken(MainApplication.this.deviceToken);
        component.getPreferences().setTokenUpdatePending(true);
        Observable upToken = MainApplication.this.component.getPushWrapper().updateRegister(MainApplication.this.component.getPreferences().language);


        upToken.subscribe(new ObservableCompleteSubscriber<Object>(upToken, new Action() {
            @Override
            public void call() {

                // Only a completed update clears the pending mark; the error path just logs and
                // leaves it set.
                MainApplication.this.component.getPreferences().setTokenUpdatePending(false);
                MainApplication.this.logger.debug("TokenChanged successfull");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                MainApplication.this.logger.warn("TokenChanged onError", throwable);
            }
        }, new Action1<Object>() {
            @Override
            public void call(Object response) {

            }
        }));


    }

    public boolean isTablet() {
        // Returns false when there is no current activity or it is not a BaseActivity; otherwise
        // the activity decides through isTabletLayout.
        if (component.getActivityTracker().getCurrentActivity() != null) {
            if (component.getActivityTracker().getCurrentActivity() instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) component.getActivityTracker().getCurrentActivity();
                if (activity != null) {
                    return activity.isTabletLayout();
                }
            }
        }
        return false;
    }

    public void initWebView() {
        this.webView = new WebView(this);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        // Down and up events give the WebView focus if it lacks it, and returning
                        // false still lets the WebView handle the touch itself.
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Starting a page clears both flags, so they describe the load in progress rather
                // than a previous one.
                loadError = false;
                pageLoaded = false;
            }

            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                loadError = true;
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps link navigation inside this WebView.
                return false;
            }
        });
    }

    public void loadUrl(String url) {
        // initWebView must have run first, since webView is dereferenced here.
        currentUrl = url;

        // Only on API 19 (KitKat) is the URL loaded with an extra request header map; every other
        // API level uses the plain overload.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            Map<String, String> map = new HashMap<>();
            map.put("some-key", "some-value");
            this.webView.loadUrl(this.currentUrl, map);
        } else {
            this.webView.loadUrl(this.currentUrl);
        }
    }
}
