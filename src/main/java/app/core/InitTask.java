/*
 * Startup work that MainApplication.onCreate runs on a background thread. It loads certificate
 * fingerprints, releases initSemaphore, loads shared typefaces, registers with FCM, migrates
 * stored credentials, and subscribes several managers to the resultSubject of their
 * ConfigManager2. Each subscription is guarded by a null or flag check so that running again does
 * not subscribe twice. It ends by choosing the app language, applying it to the default Locale and
 * the resources configuration, and installing the app's CookieManager if no CookieHandler is set.
 */
package app.core;

import rx.Observable;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Typeface;

import com.google.firebase.FirebaseApp;

import es.telsania.mobile.android.newwapicon.push.PushReminderController;
import es.telsania.mobile.android.newwapicon.push.notificaciones.FcmPush;
import es.telsania.mobile.android.newwapicon.push.notificaciones.RegistrationStatusData;

import java.net.CookieHandler;
import java.util.Arrays;
import java.util.Locale;

/**
 * Tarea de arranque
 */

final class InitTask implements Runnable {

    private MainApplication app;

    InitTask (MainApplication application) {
        this.app = application;
    }

    @Override
    public final void run (){
        final ApplicationComponent efe = app.component;

        SsoConfigManager presenter = efe.getBasePresenter();
        // The null check makes this subscription happen once; the same guard is repeated further
        // down for the presenter.
        if (presenter.subscriber == null){
            presenter.subscriber = new SsoConfigManager.ResultSubscriber(presenter);
            ConfigManager2 repository = presenter.scheduler;
            repository.resultSubject.subscribe(presenter.subscriber);
        }

        efe.getAppState().setStarting(true);

        // Cargar el fichero de las huellas digitales asociadas a cada dominio
        DomainCertificates.load(
                app,
                "domainsCertificates.properties",
                "certificateValues.properties");


        // liberar lock
        app.initSemaphore.release();

        // The typefaces are stored in static fields of SimpleResource and are shared by the whole
        // process once set here.
        AssetManager am = app.getAssets();

        SimpleResource.ROBOTO_BOLD = Typeface.createFromAsset(am, "fonts/" + "Roboto-Bold.ttf");
        SimpleResource.ROBOTO_LIGHT = Typeface.createFromAsset(am, "fonts/" + "Roboto-Light.ttf");
        SimpleResource.DROIDSANS_BOLD = Typeface.createFromAsset(am, "fonts/" + "DroidSans-Bold.ttf");
        SimpleResource.DROIDSANS_REGULAR = Typeface.createFromAsset(am, "fonts/" + "DroidSans-Regular.ttf");
        SimpleResource.OPENSANS_LIGHT = Typeface.createFromAsset(am, "fonts/" + "OpenSans-Light.ttf");
        SimpleResource.ROBOTO_BOLD_ITALIC = Typeface.createFromAsset(am, "fonts/" + "Roboto-BoldItalic.ttf");
        SimpleResource.ROBOTO_ITALIC = Typeface.createFromAsset(am, "fonts/" + "Roboto-Italic.ttf");
        SimpleResource.ROBOTO_MEDIUM = Typeface.createFromAsset(am, "fonts/" + "Roboto-Medium.ttf");
        SimpleResource.ROBOTO_REGULAR = Typeface.createFromAsset(am, "fonts/" + "Roboto-Regular.ttf");

        // Firebase is initialised before FcmPush.register asks for a token. Status updates go to
        // FcmStatusCallback and errors go to FcmErrorCallback.
        FirebaseApp.initializeApp(app);
        Observable<RegistrationStatusData> broadcaster = FcmPush.register(app);

        broadcaster.subscribe(new ObservableSubscriber<RegistrationStatusData>(broadcaster, new FcmErrorCallback(app)
                , new FcmStatusCallback(app)));
        ActivityUtils.register(app);
        // migración de credenciales
        SecretKeyStore secretKeysStore = new SecretKeyStore(app);
        secretKeysStore.migrateEntries(Arrays.asList(new String[]{"accesstoken", "credentials", "credentialssso"}));

        BannerRefreshListener bannerRefresh = app.component.getBannerRefreshListener();

        // bannerPending acts as a done flag: the app-state listener, the refresh subscriber and
        // the tracking subscriber are attached only on a pass where it is false, and then the flag
        // is set.
        if (!bannerRefresh.bannerPending) {
            bannerRefresh.appStateMonitor.addListener(bannerRefresh);

            BannerRefreshListener.RefreshSubscriber refreshListener = bannerRefresh.new RefreshSubscriber();
            ConfigManager2 gestor = bannerRefresh.configRepository;
            gestor.resultSubject.subscribe(refreshListener);

            TrackingClient rastreo = bannerRefresh.bannerHolder;

            // The tracking client gets its own subscriber only if it has none yet, even within
            // that first pass.
            if (rastreo.listener == null) {
                rastreo.listener = new TrackingClient.TrackingSubscriber(rastreo);
                ConfigManager2 gestorConf = rastreo.configSource;
                gestorConf.resultSubject.subscribe(rastreo.listener);
            }


            bannerRefresh.bannerPending = true;
        }


        // inicializar conector de servicios

        ServicesManager mServicesManager = app.component.getServicesManager();
        // Same once-only pattern: the services observer is created and subscribed to its data
        // source only while servicesObserver is null.
        if (mServicesManager.servicesObserver == null){
            mServicesManager.servicesObserver = new ServicesManager.ServicesObserver(mServicesManager);
            ConfigManager2 config = mServicesManager.dataSource;
            config.resultSubject.subscribe(mServicesManager.servicesObserver);
        }

        ConfigManager gConf = app.component.getConfigManager();
        // The config manager's subscriber is likewise created and subscribed only when none is
        // set.
        if (gConf.configSubscriber == null){
            gConf.configSubscriber = new ConfigManager.ConfigSubscriber(gConf);
            ConfigManager2 gestConf = gConf.resourceProvider;
            gestConf.resultSubject.subscribe(gConf.configSubscriber);
        }

        SsoConfigManager presenter2 = app.component.getBasePresenter();
        // The body runs only if the presenter returned here has no subscriber yet; the check near
        // the start of run already set one on the presenter it received.
        if (presenter2.subscriber == null){
            presenter2.subscriber = new SsoConfigManager.ResultSubscriber(presenter2);
            ConfigManager2 resultObs = presenter2.scheduler;
            resultObs.resultSubject.subscribe(presenter2.subscriber);
        }

        PushReminderController pushController = app.component.getPushReminderController();
        pushController.registerSubscriptions();

        String currentLocale = app.component.getPreferences().language;

        // With no saved language, the device language is kept if it is es, ca, en, eu or gl (case
        // ignored), and anything else falls back to es; for example, a device set to fr starts in
        // es.
        if (currentLocale == null) {
            // Al principio de la aplicación cargar idioma seleccionado o ser usa el por defecto del dispositivo
            String localeDefault = Locale.getDefault().getLanguage();
            // comprobar si el valor de defecto es alguno de los idiomas disponibles
            if ("es".equalsIgnoreCase(localeDefault)) {
                currentLocale = "es";
            } else if ("ca".equalsIgnoreCase(localeDefault)) {
                currentLocale = "ca";
            } else if ("en".equalsIgnoreCase(localeDefault)) {
                currentLocale = "en";
            } else if ("eu".equalsIgnoreCase(localeDefault)) {
                currentLocale = "eu";
            } else if ("gl".equalsIgnoreCase(localeDefault)) {
                currentLocale = "gl";
            } else {
                currentLocale = "es";
            }
        }
        // Setting both Locale.setDefault and the resources configuration makes both
        // locale-dependent formatting and resource lookups use the chosen language.
        Locale locale = new Locale(currentLocale);
        Locale.setDefault(locale);
        Configuration config = app.getResources().getConfiguration();
        config.locale = locale;
        app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
        // The app's CookieManager is installed only when no process-wide CookieHandler exists, so
        // an existing handler is not replaced.
        if (CookieHandler.getDefault() == null) {
            java.net.CookieHandler.setDefault(app.cookieManager);
        }
    }
}
