/*
 * Loads the app configuration (metadata, services, banners, push and LO sections) from a bundled
 * default plist, the cache or a remote server, and reports each outcome as a ConfigCheckStatus
 * through a shared PublishSubject. checkConfig and checkCachedConfig run doCheckConfig on a new
 * thread. It picks one of three paths: cache only, first launch when the cache has no metadata, or
 * a cached load followed by a remote refresh. The parsed sections live in fields that background
 * threads overwrite and the getters read. A remote plist that parses is saved back to the cache,
 * and its service names are compared with the previous ones to report added and removed services.
 */
package es.telsania.mobile.android.lib.config;

import es.telsania.mobile.android.lib.config.model.BannersConfig;
import es.telsania.mobile.android.lib.config.model.ConfigCheckStatus;
import es.telsania.mobile.android.lib.config.model.ConfigMetadata;
import es.telsania.mobile.android.lib.config.model.LOConfig;
import es.telsania.mobile.android.lib.config.model.PushConfig;
import es.telsania.mobile.android.lib.config.model.ServicesConfig;
import es.telsania.mobile.android.lib.config.plist.ConfigServerClient;
import es.telsania.mobile.android.lib.config.plist.PlistParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class ConfigManager {

    /**
     * Seconds the first-launch timer waits before it loads the bundled config, if nothing has been
     * loaded by then.
     */
    private static final long REMOTE_PLIST_TIMEOUT = 10; // segundos

    private final Logger _logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Source of the cached metadata and plist text. A remote plist is written back here only after
     * it parses.
     */
    private ConfigCache _cache;
    /**
     * Supplies the bundled plist used on first launch and whenever no valid remote config arrives.
     */
    private DefaultConfigProvider _defaultConfigProvider;

    @Inject
    public ConfigManager (ConfigCache cache, DefaultConfigProvider defaultConfigProvider) {
        _cache = cache;
        _defaultConfigProvider = defaultConfigProvider;
        // The subject is created here so subscribers can register before any check runs. A
        // PublishSubject does not replay, so statuses emitted before a subscriber registers are
        // lost to it.
        _publishSubject = PublishSubject.create();
    }

    /**
     * These fields are null until a load succeeds, and each later load replaces all of them. They
     * are written from background threads.
     */
    private ConfigMetadata _metadata;
    private ServicesConfig _servicesConfig;
    private BannersConfig _bannersConfig;
    private PushConfig _pushConfig;
    private LOConfig _loConfig;

    // rx
    private PublishSubject<ConfigCheckStatus> _publishSubject;

	// gestion de la suscripcion general
	public void subscribeConfigStatusChange (Subscriber<ConfigCheckStatus> subscriber) {
		// The subscriber gets each status relayed in doCheckConfig's onNext. Errors from the
		// checks are only logged and never reach it.
		_publishSubject.subscribe(subscriber);
	}

    // metodos de acceso a los datos de configuracion
	public ServicesConfig getServicesConfig () {
		// Returns null until a check has loaded a configuration.
		return _servicesConfig;
	}

	public BannersConfig getBannersConfig () {
		return _bannersConfig;
	}

    // metodo principal de chequeo de la configuracion, usando cache + remote
	public void checkConfig () {
		// Takes the first-launch path or the cached-plus-remote path, depending on whether the
		// cache holds metadata.
		doCheckConfig(false);
	}

    // metodo de chequeo de la configuracion, usando solo la cache
	public void checkCachedConfig () {
		// Emits exactly one status, CACHED or NONE, and makes no network call.
		doCheckConfig(true);
	}

    // Se ejecuta en segundo plano para no bloquear el proceso principal
    private void doCheckConfig (final boolean cacheOnly) {
        if (_logger.isDebugEnabled()) {
            _logger.debug("Checking configuration...");
        }
        // Because of subscribeOn, this body runs on a new thread. The first-launch and remote
        // paths also start their own asynchronous work, which calls this subscriber later and
        // never calls onCompleted.
        Observable.create(new Observable.OnSubscribe<ConfigCheckStatus>() {
            @Override
            public void call(final Subscriber<? super ConfigCheckStatus> subscriber) {
                try{
					if (cacheOnly) {
						checkCacheConfig(subscriber);
					} else if (_cache.retrieveConfigMetadata() == null) {
						checkConfigFirstTime(subscriber);
					} else {
						checkRemoteConfig(subscriber);
					}
                } catch (Throwable e){
                    subscriber.onError(e);
                }
            }
        })
		.subscribeOn(Schedulers.newThread())
		.subscribe(new Subscriber<ConfigCheckStatus>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				// Errors are logged here instead of being passed on, so the shared subject is
				// never terminated and keeps delivering statuses from later checks.
				_logger.warn("Error inesperado: no interesa a subscriptores", e);
			}

			@Override
			public void onNext(ConfigCheckStatus s) {
				_publishSubject.onNext(s);
			}
		});	
    }

    /**
     * The fields are assigned before the null check, so a parse that yields null metadata or
     * services still overwrites them and returns false. If the parse throws, the fields keep their
     * previous values.
     */
    private boolean loadLocalConfig() {
        try {
            PlistParser plistParser = new PlistParser();
            plistParser.parse(_defaultConfigProvider.getDefaultConfig());
            _metadata = plistParser.getParsedConfigMetadata();
            _servicesConfig = plistParser.getParsedServicesConfig();
            _bannersConfig = plistParser.getParsedBannersConfig();
            _pushConfig = plistParser.getParsedPushConfig();
			_loConfig = plistParser.getParsedLOConfig();
            if (_metadata != null && _servicesConfig != null) {
                return true;
            }
        }catch (Exception e){
            _logger.warn("Ha fallado la carga de la config local", e);
        }
        return false;
    }

    /**
     * Same rules as loadLocalConfig, but the cached plist text is the source. It returns false at
     * once when the cache holds no text.
     */
    private boolean loadConfigFromCache() {
        if (_cache.retrieveSerializedConfig() == null) {
            return false;
        }
        try {
            PlistParser plistParser = new PlistParser();
            plistParser.parse(_cache.retrieveSerializedConfig());
            _metadata = plistParser.getParsedConfigMetadata();
            _servicesConfig = plistParser.getParsedServicesConfig();
			_bannersConfig = plistParser.getParsedBannersConfig();
			_pushConfig = plistParser.getParsedPushConfig();
			_loConfig = plistParser.getParsedLOConfig();
            if (_metadata != null && _servicesConfig != null) {
                return true;
            }
        }catch (Exception e){
            _logger.warn("Ha fallado la carga de la config cacheada", e);
        }
        return false;
    }

    /**
     * Parses the cached plist only for its services section and leaves the fields untouched. It
     * returns null when there is no cached text or the parse fails.
     */
    private ServicesConfig loadServicesConfigFromCache() {
        if (_cache.retrieveSerializedConfig() == null) {
            return null;
        }
        try {
            PlistParser plistParser = new PlistParser();
            plistParser.parse(_cache.retrieveSerializedConfig());
            return plistParser.getParsedServicesConfig();
        }catch (Exception e){
            _logger.warn("Ha fallado la carga de la config de servicios cacheada", e);
        }
        return null;
    }

    /**
     * Parses the bundled plist only to read its metadata, mainly the remote config URL, and
     * changes no field.
     */
    private ConfigMetadata loadDefaultConfigMetadata() {
        try {
            PlistParser plistParser = new PlistParser();
            plistParser.parse(_defaultConfigProvider.getDefaultConfig());
            return plistParser.getParsedConfigMetadata();
        }catch (Exception e){
            _logger.warn("Ha fallado la carga de los metadatos de la config local", e);
        }
        return null;
    }

    private void checkCacheConfig(Subscriber<? super ConfigCheckStatus> subscriber) {
		ConfigCheckStatus status = new ConfigCheckStatus();
        if (loadConfigFromCache()) {
			status.setConfigVersion(_metadata.getConfigVersion());
			status.setConfigStatus(ConfigCheckStatus.CheckStatus.CACHED);
        } else {
			status.setConfigStatus(ConfigCheckStatus.CheckStatus.NONE);
		}
		subscriber.onNext(status);
    }

    /**
     * When the bundled metadata has a config URL, a timeout timer and the remote fetch run at the
     * same time. So a subscriber can get DEFAULT from the timer and later REMOTE from a slow
     * fetch. Without a URL, the bundled config is loaded at once.
     */
    private void checkConfigFirstTime(Subscriber<? super ConfigCheckStatus> subscriber) {
        ConfigMetadata distributedConfigMetadata = loadDefaultConfigMetadata();
        if ( distributedConfigMetadata != null && distributedConfigMetadata.getConfigUrl() != null) {
            // The timer emits one tick after REMOTE_PLIST_TIMEOUT seconds and then completes, and
            // doOnCompleted runs the fallback at that point.
            Observable
                    .timer(REMOTE_PLIST_TIMEOUT, TimeUnit.SECONDS)
                    .doOnCompleted(new Action0() {
                        @Override
                        public void call() {
                            try{
                                // Non-null _metadata means the fetch path has already loaded
                                // something, either the remote config or the bundled fallback, so
                                // nothing is emitted here.
                                if (_metadata == null) {
                                    // hay que cargar la configuracion distribuida, porque no hemos
                                    // recibido respuesta en el tiempo establecido (REMOTE_PLIST_TIMEOUT)
                                    if (loadLocalConfig()) {
                                        ConfigCheckStatus s = new ConfigCheckStatus();
                                        s.setConfigVersion(_metadata.getConfigVersion());
                                        s.setConfigStatus(ConfigCheckStatus.CheckStatus.DEFAULT);
                                        subscriber.onNext(s);
                                    }
                                }
                            } catch (Throwable e){
                                subscriber.onError(e);
                            }
                        }
                    })
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (_logger.isDebugEnabled()) {
                                _logger.debug("Error en ejecuciÃ³n del timer", e);
                            }
							// The outer subscriber only logs errors, so a timer failure does not
							// reach status subscribers.
							subscriber.onError(e);
                        }

                        @Override
                        public void onNext(Long l) {
                        }
                    });

            ConfigServerClient serverClient = new ConfigServerClient();
            // The fetch runs on its own thread. onNext keeps only the last string received, and
            // onCompleted does all the work.
            serverClient.fetchPlist(distributedConfigMetadata.getConfigUrl())
					.subscribeOn(Schedulers.newThread())
					.subscribe(new Subscriber<String>() {

                        private String _plistAsString;

                        @Override
                        public void onCompleted() {
							ConfigCheckStatus s = new ConfigCheckStatus();
                            // The text stays null when the fetch emitted nothing or failed before
                            // emitting.
                            if (_plistAsString != null) {
                                PlistParser parser = new PlistParser();
                                try {
									// The previous services are captured before they are
									// overwritten. This is normally null on first launch, unless
									// the timer fallback already loaded the bundled services,
									// which then become the baseline for the diff.
									ServicesConfig serviceConfig = _servicesConfig;
                                    parser.parse(_plistAsString);
                                    _metadata = parser.getParsedConfigMetadata();
									_servicesConfig = parser.getParsedServicesConfig();
									_bannersConfig = parser.getParsedBannersConfig();
									_pushConfig = parser.getParsedPushConfig();
									_loConfig = parser.getParsedLOConfig();
									// If the parsed metadata is null, this throws after the fields
									// were already overwritten. The status stays unset, so the
									// bundled fallback below runs.
									s.setConfigVersion(_metadata.getConfigVersion());
									s.setConfigStatus(ConfigCheckStatus.CheckStatus.REMOTE);
									if (serviceConfig != null) {
										// Example: baseline [a, b] and remote [b, c] gives both
										// flags true, so the status is SERVICES_ADDED_AND_REMOVED
										// with new services [c].
										boolean newServices = hasNewServices(serviceConfig, _servicesConfig);
										boolean deletedServices = hasDeletedServices(serviceConfig, _servicesConfig);
										if (newServices && deletedServices) {
											s.setServicesStatus(
												ConfigCheckStatus.ServicesStatus.SERVICES_ADDED_AND_REMOVED);
											s.setNewServices(getNewServices(serviceConfig, _servicesConfig));
										} else if (newServices) {
											s.setServicesStatus(
												ConfigCheckStatus.ServicesStatus.SERVICES_ADDED);
											s.setNewServices(getNewServices(serviceConfig, _servicesConfig));
										} else if (deletedServices) {
											s.setServicesStatus(
												ConfigCheckStatus.ServicesStatus.SERVICES_REMOVED);
										}
									}

                                    // The cache is written only after the parse and diff succeed.
                                    // The saved metadata sends the next launch down the remote
                                    // path.
                                    _cache.saveConfigMetadata(_metadata);
                                    _cache.saveSerializedConfig(_plistAsString);
                                }catch (Exception e){
                                    _logger.warn("El contenido de la configuraciÃ³n remota no es correcto durante primer arranque", e);
                                }
                            }
							// sin configuracion remota valida se carga la distribuida
							if (s.getConfigStatus() == null && loadLocalConfig()) {
								s.setConfigVersion(_metadata.getConfigVersion());
								s.setConfigStatus(ConfigCheckStatus.CheckStatus.DEFAULT);
							} else if (s.getConfigStatus() == null) {
								s.setConfigStatus(ConfigCheckStatus.CheckStatus.NONE);
							}
							subscriber.onNext(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            _logger.warn("Error obteniendo la configuraciÃ³n remota durante primer arranque", e);
                            // A fetch failure reuses onCompleted, so it falls back to the bundled
                            // config in the same way as an empty response.
                            onCompleted();  // cargamos la distribuida
                        }

                        @Override
                        public void onNext(String plistAsString) {
                            _plistAsString = plistAsString;
                        }
                    });
        } else {
            // se utiliza la local inmediatamente
            if (distributedConfigMetadata == null) {
				if (_logger.isDebugEnabled()) {
					_logger.debug("Imposible recuperar la configuraciÃ³n distribuida durante el primer arranque.");
				}
            } else if (distributedConfigMetadata.getConfigUrl() == null) {
				if (_logger.isDebugEnabled()) {
					_logger.debug("No existe URL de configuraciÃ³n remota en la configuraciÃ³n distribuida durante el primer arranque.");
				}
            }
			// Without a remote URL there is no timer or fetch, so exactly one status is emitted at
			// once.
			ConfigCheckStatus s = new ConfigCheckStatus();
			if (loadLocalConfig()) {
				s.setConfigVersion(_metadata.getConfigVersion());
				s.setConfigStatus(ConfigCheckStatus.CheckStatus.DEFAULT);
			} else {
				s.setConfigStatus(ConfigCheckStatus.CheckStatus.NONE);
			}
			subscriber.onNext(s);
        }
    }

    /**
     * A CACHED or NONE status is emitted synchronously first. If the cached metadata has a config
     * URL, the server version is then checked, and only a differing version triggers a plist
     * fetch.
     */
    private void checkRemoteConfig(Subscriber<? super ConfigCheckStatus> subscriber) {
		ConfigCheckStatus s = new ConfigCheckStatus();
        if (loadConfigFromCache()) {
			s.setConfigVersion(_metadata.getConfigVersion());
			s.setConfigStatus(ConfigCheckStatus.CheckStatus.CACHED);
        } else {
			s.setConfigStatus(ConfigCheckStatus.CheckStatus.NONE);
		}
		subscriber.onNext(s);

        // The metadata is read again from the cache rather than taken from _metadata, so the URLs
        // and the version compared come from the last saved remote config.
        final ConfigMetadata configMetadata = _cache.retrieveConfigMetadata();
        if (configMetadata == null || configMetadata.getConfigUrl() == null) {
			if (configMetadata == null) {
				if (_logger.isDebugEnabled()) {
					_logger.debug("Imposible recuperar la configuraciÃ³n distribuida.");
				}
			} else {
				if (configMetadata.getConfigVersionUrl() == null && _logger.isDebugEnabled()) {
					_logger.debug("No existe URL de versiÃ³n remota en la configuraciÃ³n distribuida.");
				}
				if (configMetadata.getConfigUrl() == null && _logger.isDebugEnabled()) {
					_logger.debug("No existe URL de configuraciÃ³n remota en la configuraciÃ³n distribuida.");
				}
			}
        } else {
            final ConfigServerClient serverClient = new ConfigServerClient();
            serverClient.fetchVersion(configMetadata.getConfigVersionUrl())
					.subscribeOn(Schedulers.newThread())
					.subscribe(new Subscriber<String>() {

                        private String _version;

                        @Override
                        public void onCompleted() {
                            // The refresh happens only when the server returned a version string
                            // that differs from the cached one. Example: cached "3" and server "4"
                            // fetches the plist, while an equal or null version emits nothing
                            // more.
                            if (_version != null && !_version.equals(configMetadata.getConfigVersion())) {
                                serverClient.fetchPlist(configMetadata.getConfigUrl())
										.subscribeOn(Schedulers.newThread())
										.subscribe(new Subscriber<String>() {

                                            private String _plistAsString;

                                            @Override
                                            public void onCompleted() {
												ConfigCheckStatus s = new ConfigCheckStatus();
                                                // A null plist emits nothing here. The CACHED status
                                                // sent earlier stands.
                                                if (_plistAsString != null) {
                                                    PlistParser parser = new PlistParser();
                                                    try {
														// The current services are the diff baseline. If the
														// cache load left them null, they are read straight
														// from the cached plist instead.
														ServicesConfig serviceConfig = _servicesConfig;
														if (serviceConfig == null) {
															serviceConfig = loadServicesConfigFromCache();
														}
                                                        parser.parse(_plistAsString);
                                                        ConfigMetadata metadata = parser.getParsedConfigMetadata();
                                                        // The version is read before any field is assigned.
                                                        // Null parsed metadata therefore throws here and
                                                        // leaves the in-memory config as loaded from the
                                                        // cache.
                                                        s.setConfigVersion(metadata.getConfigVersion());
                                                        _metadata = metadata;
														_servicesConfig = parser.getParsedServicesConfig();
														_bannersConfig = parser.getParsedBannersConfig();
														_pushConfig = parser.getParsedPushConfig();
														_loConfig = parser.getParsedLOConfig();

														s.setConfigStatus(ConfigCheckStatus.CheckStatus.REMOTE);
														if (serviceConfig != null) {
															boolean newServices = hasNewServices(serviceConfig, _servicesConfig);
															boolean deletedServices = hasDeletedServices(serviceConfig, _servicesConfig);
															if (newServices && deletedServices) {
																s.setServicesStatus(
																	ConfigCheckStatus.ServicesStatus.SERVICES_ADDED_AND_REMOVED);
																s.setNewServices(getNewServices(serviceConfig, _servicesConfig));
															} else if (newServices) {
																s.setServicesStatus(
																	ConfigCheckStatus.ServicesStatus.SERVICES_ADDED);
																s.setNewServices(getNewServices(serviceConfig, _servicesConfig));
															} else if (deletedServices) {
																s.setServicesStatus(
																	ConfigCheckStatus.ServicesStatus.SERVICES_REMOVED);
															}
														}

                                                        _cache.saveConfigMetadata(_metadata);
                                                        _cache.saveSerializedConfig(_plistAsString);
														// REMOTE is emitted only after the cache save. A
														// parse failure is just logged, and no second status
														// is sent.
														subscriber.onNext(s);
                                                    }catch (Exception e){
                                                        _logger.warn("El contenido de la configuraciÃ³n remota no es correcto", e);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                _logger.warn("Error obteniendo la configuraciÃ³n remota", e);
                                                // On a fetch error, the config already loaded from
                                                // the cache is kept. _plistAsString is normally
                                                // still null, so nothing is emitted.
                                                onCompleted(); // nos quedamos con la que haya en cache
                                            }

                                            @Override
                                            public void onNext(String plistAsString) {
                                                _plistAsString = plistAsString;
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            _logger.warn("Error obteniendo la versiÃ³n de la configuraciÃ³n remota", e);
                            // With _version still null after an error, onCompleted does not fetch
                            // the plist.
                            onCompleted();
                        }

                        @Override
                        public void onNext(String version) {
                            _version = version;
                        }
                    });
        }
    }

	/**
	 * Returns true as soon as one name in the new list is missing from the current list. Returns
	 * false if either config is null. Example: current [a] and new [a, b] gives true.
	 */
	private boolean hasNewServices (ServicesConfig currentConfig, ServicesConfig newConfig) {
		if (currentConfig != null && newConfig != null) {
			for (String newService : newConfig.getServicesList()) {
				if (!currentConfig.getServicesList().contains(newService)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Collects the new-list names that are missing from the current list, in new-list order and
	 * keeping duplicates. Returns null when either config is null, and an empty list when nothing
	 * was added.
	 */
	private List<String> getNewServices (ServicesConfig currentConfig, ServicesConfig newConfig) {
		if (currentConfig != null && newConfig != null) {
			List<String> result = new ArrayList<>();
			for (String newService : newConfig.getServicesList()) {
				if (!currentConfig.getServicesList().contains(newService)) {
					result.add(newService);
				}
			}
			return result;
		}
		return null;
	}

	/**
	 * The reverse of hasNewServices: true if any current name is missing from the new list.
	 * Example: current [a, b] and new [a] gives true.
	 */
	private boolean hasDeletedServices (ServicesConfig currentConfig, ServicesConfig newConfig) {
		if (currentConfig != null && newConfig != null) {
			for (String oldService : currentConfig.getServicesList()) {
				if (!newConfig.getServicesList().contains(oldService)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns null until a loaded plist provides a push section.
	 */
	public PushConfig getPushConfig() {
		return _pushConfig;
	}

	public LOConfig getLOConfig() {
		return _loConfig;
	}
}
