/*
 * Loads the app's configuration plist from text cached in Preferences, from the bundled
 * StreamSource, or from a remote fetch, and publishes each outcome as a ConfigUpdate on
 * resultSubject. checkConfig builds one Observable on the io scheduler and chooses one of three
 * paths. The first reads the cache only. The second runs on a first start with no stored profile,
 * where a remote fetch races a timer that falls back to the bundled file. The third runs on later
 * starts: it emits the cached config at once, then hands a version check to
 * VersionCheckSubscriber. Every successful parse overwrites the same public fields, such as
 * metadata and services, so the helper subscribers write into this object and callers read it
 * after an update arrives.
 */
package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

import java.io.ByteArrayInputStream;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ConfigManager2 {


    /**
     * Seconds a first start waits for the remote plist before it falls back to the bundled config.
     */
    private static final long REMOTE_PLIST_TIMEOUT = 10;

    private final String appId;

    public QueryParams loader = new QueryParams(this);
    public SsoConfig updater = new SsoConfig(this);
    public long cacheExpiry;

    /**
     * Version info from the most recent parse. DefaultConfigAction and FirstBootRemoteSubscriber
     * treat null as meaning no config has been loaded yet, and then fall back to the bundled file.
     */
    RemoteConfig metadata;

    public ServicesConfig services;
    public BannersConfig retryPolicy;
    public AccessFilter settings;
    public SessionConfig cacheConfig;
    public TrackingState pollingConfig;
    /**
     * Never replaced; each parse configures this same instance in place through configureSplunk.
     */
    public final SplunkSettings subscriptions = new SplunkSettings();

    final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * getLanguage holds the raw plist text of the last stored remote config, and getProfile holds
     * its RemoteConfig. The subscribers in this package write both after a remote plist parses.
     */
    Preferences configStore;
    private StreamSource localSource;
    private CrashLogger crashLogger;
    /**
     * A BehaviorSubject, so a subscriber that arrives late still receives the latest ConfigUpdate.
     */
    public BehaviorSubject<ConfigUpdate> resultSubject;

    /**
     * Reference to this object, passed to the helper subscribers and to PlistParser, because
     * inside the anonymous classes this would mean the inner object.
     */
    final ConfigManager2 self;


    @Inject
    public ConfigManager2(final Preferences configStore, final StreamSource localSource, final String appId, long cacheExpiry, final CrashLogger crashLogger) {
        this.configStore = configStore;
        this.localSource = localSource;
        this.resultSubject = BehaviorSubject.create();
        this.self = this;
        this.appId = appId;
        this.cacheExpiry = cacheExpiry;
        this.crashLogger = crashLogger;
    }

    /**
     * Starts one asynchronous check and returns at once. Results arrive on resultSubject, possibly
     * more than once per call, for example a CACHED update followed by a REMOTE one.
     */
    public final void checkConfig(final boolean useCache) {


        if (logger.isWarnEnabled()) {
            logger.debug("Checking configuration...");
        }



        Observable<ConfigUpdate> chain = Observable.create(new Observable.OnSubscribe<ConfigUpdate>() {


            @Override
            public final void call(final Subscriber<? super ConfigUpdate> subscriber) {

                try {

                    // With useCache true no fetch is made: only the cached string is parsed, and
                    // NONE is emitted if it is absent or lacks metadata or services.
                    if (useCache) {
                        ConfigUpdate update = new ConfigUpdate();
                        if (loadCachedConfig()) {
                            update.url = metadata.url;
                            update.source = ConfigUpdate.UpdateSource.CACHED;

                        } else {

                            update.source = ConfigUpdate.UpdateSource.NONE;
                        }
                        subscriber.onNext(update);
                    } else {

                        // A null stored profile marks a first start, where no remote config has
                        // been stored yet.
                        if (configStore.getProfile() == null) {

                            // The bundled file is parsed only for its version info here, to learn
                            // where the remote plist lives (bundleId).
                            final RemoteConfig remoteMetadata = loadLocalMetadata();
                            if (remoteMetadata == null || remoteMetadata.bundleId == null) {

                                if (remoteMetadata == null) {
                                    if (logger.isWarnEnabled()) {
                                        logger.debug("Imposible recuperar la configuración distribuida durante el primer arranque.");
                                    }
                                } else if (remoteMetadata.bundleId == null && logger.isWarnEnabled()) {
                                    logger.debug("No existe URL de configuración remota en la configuración distribuida durante el primer arranque.");
                                }

                                ConfigUpdate update = new ConfigUpdate();

                                // With no remote location, the bundled config is the only option:
                                // DEFAULT if it yields metadata and services, otherwise NONE.
                                if (loadLocalConfig()) {

                                    update.url = metadata.url;
                                    update.source = ConfigUpdate.UpdateSource.DEFAULT;
                                } else {

                                    update.source = ConfigUpdate.UpdateSource.NONE;
                                }
                                subscriber.onNext(update);

                            } else {

                                // si el temporizador termina sin configuración remota, se usa la configuración local
                                final Observable<Long> timer = Observable.timer(REMOTE_PLIST_TIMEOUT, TimeUnit.SECONDS);
                                // When the timer completes after REMOTE_PLIST_TIMEOUT seconds,
                                // DefaultConfigAction loads the bundled config only if metadata is
                                // still null, so a remote plist that arrived first suppresses the
                                // fallback.
                                final Observable<Long> withTimeOut = timer.doOnCompleted(new DefaultConfigAction(self, subscriber));


                                // Subscribing starts the timer; TimerSubscriber only forwards
                                // timer errors.
                                withTimeOut.subscribe(new TimerSubscriber(self, subscriber));

                                ApiClientConfig fetcher = new ApiClientConfig(appId, crashLogger);
                                // replaceAll takes a regex, so the dot matches any character. For
                                // a bundleId of cfg/Services.plist the prefix becomes cfg/.
                                String bundlePrefix = remoteMetadata.bundleId.replaceAll("Services.plist", "");
                                Observable<String> context = Observable.create(new PlistFetchAction(fetcher, bundlePrefix)).subscribeOn(Schedulers.io());
                                // FirstBootRemoteSubscriber emits its own update when the fetch
                                // ends, so a slow fetch can follow the timer's DEFAULT update with
                                // a second one.
                                context.subscribe(new FirstBootRemoteSubscriber(self, subscriber));

                            }

                        } else {

                            ConfigUpdate update = new ConfigUpdate();

                            // Later starts publish the cached config first, so callers are not
                            // kept waiting on the network.
                            if (loadCachedConfig()) {

                                update.url = metadata.url;
                                update.source = ConfigUpdate.UpdateSource.CACHED;
                            } else {

                                update.source = ConfigUpdate.UpdateSource.NONE;
                            }
                            subscriber.onNext(update);

                            RemoteConfig remoteMetadata = configStore.getProfile();
                            // The background check needs both the plist location and the version
                            // location. Otherwise only the reason is logged and the cached update
                            // stands.
                            if (remoteMetadata != null && remoteMetadata.bundleId != null && remoteMetadata.version != null) {

                                ApiClientConfig fetcher = new ApiClientConfig(appId, crashLogger);
                                // Same regex-based prefix stripping as for the plist, applied to
                                // the version file name.
                                String prefix = remoteMetadata.version.replaceAll("Services.version", "");
                                Observable<String> chain = Observable.create(new VersionFetchAction(fetcher, prefix)).subscribeOn(Schedulers.io());
                                chain.subscribe(new VersionCheckSubscriber(self, remoteMetadata, fetcher, subscriber));
                            } else {

                                if (remoteMetadata == null) {

                                    if (logger.isWarnEnabled()) {
                                        logger.debug("Imposible recuperar la configuración distribuida.");
                                    }

                                } else {

                                    if (remoteMetadata.version == null && logger.isWarnEnabled()) {

                                        logger.debug("No existe URL de versión remota en la configuración distribuida.");
                                    }

                                    if (remoteMetadata.bundleId == null && logger.isWarnEnabled()) {

                                        logger.debug("No existe URL de configuración remota en la configuración distribuida.");
                                    }
                                }

                            }
                        }
                    }


                } catch (Throwable e) {

                    // Any exception in the chosen path reaches the outer subscriber, which only
                    // logs it, so no ConfigUpdate is published for that failure.
                    subscriber.onError(e);
                }

            }

        }).subscribeOn(Schedulers.io());

        // suscribimos el proceso de chequeo y actualización en un hilo en background
        chain.subscribe(new Subscriber<ConfigUpdate>() {

            @Override
            public void onCompleted() {
                //ignored
            }

            @Override
            public void onError(Throwable e) {
                // ignorado, errores no deberían llegar hasta aquí

                logger.trace("Error inesperado: no interesa a subscriptores", e);
            }

            @Override
            public void onNext(ConfigUpdate configUpdate) {
                // se notifica de la actualización realizada a los subscriptores

                resultSubject.onNext(configUpdate);
            }

        });
    }

    /**
     * Parses the bundled file into every config field and returns true only when both metadata and
     * services came out non-null. The fields are overwritten even when it returns false.
     * DefaultConfigAction and FirstBootRemoteSubscriber call it as well.
     */
    final boolean loadLocalConfig() {

        try {

            final PlistParser parser = new PlistParser(self);
            parser.parse(localSource.openStream());
            metadata = parser.getVersionInfo();
            services = parser.getServices();
            retryPolicy = parser.getBanners();
            settings = parser.getPushReminder();
            cacheConfig = parser.getSessionConfig();
            loader = parser.getUrlPlaceholders();
            updater = parser.getSsoConfig();
            pollingConfig = parser.getPreviewConfig();
            parser.configureSplunk(subscriptions);
            if (metadata != null && services != null) {

                return true;
            }

        } catch (Exception e) {

            logger.trace("Ha fallado la carga de la config local", e);
        }

        return false;
    }

    /**
     * Same as loadLocalConfig, but it parses the plist text cached under getLanguage. A null cache
     * returns false without touching any field. getBytes uses the platform default charset.
     */
    private boolean loadCachedConfig() {

        boolean result = false;

        if (configStore.getLanguage() != null) {

            try {

                final PlistParser parser = new PlistParser(self);
                String s = configStore.getLanguage();
                parser.parse(new ByteArrayInputStream(s.getBytes()));
                metadata = parser.getVersionInfo();
                services = parser.getServices();
                retryPolicy = parser.getBanners();
                settings = parser.getPushReminder();
                cacheConfig = parser.getSessionConfig();
                loader = parser.getUrlPlaceholders();
                updater = parser.getSsoConfig();
                pollingConfig = parser.getPreviewConfig();
                parser.configureSplunk(subscriptions);
                if (metadata != null && services != null) {

                    result = true;
                }

            } catch (Exception e) {

                logger.trace("Ha fallado la carga de la config cacheada", e);
            }
        }

        return result;
    }

    /**
     * Parses only the services from the cached plist, without touching any field, and returns null
     * when the cache is missing or the parse fails. VersionCheckSubscriber uses it as the
     * comparison baseline when services is null.
     */
    final ServicesConfig loadCachedServices() {

        ServicesConfig result = null;

        if (configStore.getLanguage() != null) {

            try {

                final PlistParser parser = new PlistParser(self);
                String s = configStore.getLanguage();
                parser.parse(new ByteArrayInputStream(s.getBytes()));
                result = parser.getServices();
            } catch (Exception e) {

                logger.trace("Ha fallado la carga de la config de servicios cacheada", e);
            }
        }

        return result;
    }

    /**
     * Reads just the version info from the bundled file, leaving the shared fields alone; returns
     * null on failure.
     */
    private RemoteConfig loadLocalMetadata() {

        RemoteConfig result = null;

        try {

            final PlistParser parser = new PlistParser(self);
            parser.parse(localSource.openStream());
            result = parser.getVersionInfo();

        } catch (Exception e) {

            logger.trace("Ha fallado la carga de los metadatos de la config local", e);
        }

        return result;
    }
}
