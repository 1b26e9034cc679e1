package app.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import es.telsania.mobile.android.lib.servicios.ServiciosCache;
import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Conector de servicios con la App.
 */
public final class ServicesManager {

    /**
     * {@link Logger} de la clase
     */
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Claves de los servicios añadidos en la última actualización
     */
    public List<String> selectedKeys;

    /**
     * Almacén de servicios destacados
     */
    public ServiciosCache featuredStore;

    /**
     * Caché de imágenes de los servicios
     */
    ImageCache sourceRepository;

    /**
     * Origen de la configuración de servicios
     */
    public ConfigManager2 dataSource;

    /**
     * Servicios por clave
     */
    Map<String, Servicio> servicesByKey;

    /**
     * Claves para identificar el servicio en la app
     */
    List<String> serviceKeys;

    /**
     * Claves de los servicios destacados que se muestran en la app
     */
    public List<String> featuredKeys;

    /**
     * Tipo usado al mapear los servicios
     */
    int serviceType;

    /**
     * Locale de la última carga
     */
    Locale lastLocale;

    /**
     * Señal emitida tras procesar una actualización
     */
    public PublishSubject<Void> completionSignal;

    /**
     * Observador de las actualizaciones de configuración
     */
    public ServicesObserver servicesObserver;

    /**
     * Constructor por defecto de la clase
     *
     * @param featuredStore    almacén de los servicios destacados
     * @param sourceRepository caché de imágenes
     * @param dataSource       origen de la configuración
     * @param serviceType      tipo usado al mapear los servicios
     */
    @Inject
    public ServicesManager(
            final ServiciosCache featuredStore,
            final ImageCache sourceRepository,
            final ConfigManager2 dataSource, final int serviceType) {
        // Starts empty, so readers never see null before the first update.
        this.selectedKeys = new ArrayList<>();

        this.featuredStore = featuredStore;
        this.sourceRepository = sourceRepository;
        this.dataSource = dataSource;
        this.serviceType = serviceType;

        completionSignal = PublishSubject.create();
    }

    /**
     * Obtener todos los servicios disponibles
     *
     * @param locale Locale para la que se pide obtener los servicios
     * @return servicios
     */
    public final List<Servicio> getServices(final Locale locale) {

        // Services load lazily. A key with no matching entry adds a null element.
        final List<Servicio> servicios = new ArrayList<>();
        loadServices(locale);

        if (serviceKeys != null) {
            for (final String key : serviceKeys) {
                servicios.add(servicesByKey.get(key));
            }
        }

        return servicios;
    }

    /**
     * Cargar servicios para un Locale
     *
     * @param locale Locale a la que pertenecen los servicios
     */
    private void loadServices(final Locale locale) {

        // The map is rebuilt only on first use or when the locale changes. If no config is present
        // yet, the map stays empty and lastLocale is not set, so the next call tries again.
        if (servicesByKey == null || !locale.equals(lastLocale)) {
            servicesByKey = new HashMap<>();

            final ServicesConfig services = dataSource.services;
            if (services != null) {

                // Runs before the map is filled, so featuredKeys comes from the same config.
                checkFeaturedServices(services);
                serviceKeys = services.serviceNames;
                final ServicioMapper mapper =
                        new ServicioMapper(
                                services.urlTemplate, locale, serviceType
                        );

                for (final CacheEntry entry : services.entries) {
                    final Servicio servicio = mapper.toServicio(entry);
                    servicesByKey.put(servicio.getKey(), servicio);
                }
                lastLocale = locale;
            }
        }
    }

    /**
     * Carga los servicios destacados guardados y descarta los que ya
     * no existen en la configuración de servicios
     *
     * @param services servicios
     */
    private void checkFeaturedServices(final ServicesConfig services) {

        // A stored list wins over the config defaults, minus keys no longer in the config.
        featuredKeys = featuredStore.retrieveServiciosDestacados();
        if (featuredKeys == null) {
            featuredKeys = services.defaultServicesList;
        } else if (featuredKeys.retainAll(services.serviceNames) && logger.isWarnEnabled()) {
            logger.debug("checkServiciosDestacados - algunos servicios se eliminaron(!?)");
        }
    }

    /**
     * Obtener servicios destacados (e instalados)
     *
     * @param locale Locale para la que se pide obtener los servicios
     * @return servicios destacados
     */
    public final List<Servicio> getFeaturedServices(final Locale locale) {

        final List<Servicio> servicios = new ArrayList<>();
        loadServices(locale);

        if (featuredKeys != null) {
            for (final String key : featuredKeys) {
                servicios.add(servicesByKey.get(key));
            }
        }

        return servicios;
    }

    /**
     * Suscriptor a las actualizaciones de la configuración de servicios
     */
    public static final class ServicesObserver extends Subscriber<ConfigUpdate> {

        /**
         * {@link ServicesManager}
         */
        private ServicesManager outer;

        public ServicesObserver(final ServicesManager servicesManager) {
            outer = servicesManager;
        }

        /**
         * Gestor de nuevo paquete de datos recibido
         * Se procesa tanto la lista de servicios como el de los servicios
         * destacados (en cuyo caso se actualizan los id de servicios guardados
         * por el usuario en el store de servicios destacados, así como la lista
         * de servicios destacados disponibles)
         */

        @Override
        public final void onNext(final ConfigUpdate mobileConfig) {
            try {
                if (mobileConfig != null && outer.dataSource != null && outer.dataSource.services != null) {

                    if (outer.logger.isWarnEnabled()) {
                        outer.logger.info("onNext -> {} {} {}", mobileConfig.source, mobileConfig
                                        .changeType,
                                mobileConfig.addedServices
                        );
                    }

                    // NONE updates stop here, with no image caching, no reload and no completion
                    // signal.
                    if (mobileConfig.source == ConfigUpdate.UpdateSource.NONE) {
                        return;
                    }

                    // pseudo-caché de las imágenes
                    final ImageCache imageManager = outer.sourceRepository;
                    imageManager.openUrl(mobileConfig.url);

                    final ServicesConfig services = outer.dataSource.services;
                    // Before the first load, icon URLs are built for "es".
                    final Locale locale = outer.lastLocale != null ? outer.lastLocale : new Locale("es");
                    final ServicioMapper mapper =
                            new ServicioMapper(
                                    services.urlTemplate, locale, outer.serviceType
                            );

                    for (final CacheEntry entry : services.entries) {
                        final Servicio servicio = mapper.toServicio(entry);
                        if (servicio.getIconUrl() != null) {
                            imageManager.openExternal(servicio.getIconUrl());
                        }
                    }

                    // Cleared on every update and refilled only when services were added.
                    outer.selectedKeys.clear();
                    if (mobileConfig.changeType != null && mobileConfig.addedServices != null) {
                        if (mobileConfig.changeType == ConfigUpdate.ChangeType.SERVICES_ADDED
                                || mobileConfig.changeType == ConfigUpdate.ChangeType.SERVICES_ADDED_AND_REMOVED) {
                            outer.selectedKeys.addAll(mobileConfig.addedServices);
                        }
                    }

                    // recargar servicios
                    if (services != null && outer.servicesByKey != null) {
                        // Refreshed only if the map was already built. Otherwise it is built on
                        // the next request for a locale.
                        outer.servicesByKey.clear();
                        outer.serviceKeys = services.serviceNames;

                        for (final CacheEntry entry : services.entries) {
                            final Servicio servicio = mapper.toServicio(entry);
                            outer.servicesByKey.put(servicio.getKey(), servicio);
                        }
                    }

                    // borrar eliminados
                    if (mobileConfig.changeType != null && (mobileConfig.changeType == ConfigUpdate.ChangeType.SERVICES_REMOVED
                            || mobileConfig.changeType == ConfigUpdate.ChangeType.SERVICES_ADDED_AND_REMOVED) && services != null) {
                        // Featured keys are saved only when pruning actually removed some.
                        if (services.serviceNames != null && outer.featuredKeys != null && outer.featuredKeys
                                .retainAll(services.serviceNames)) {
                            outer.featuredStore.saveServiciosDestacados(outer.featuredKeys);
                        }
                    }

                    // notificar a los suscriptores
                    outer.completionSignal.onNext(null);
                }
            } catch (final Exception e) {
                // Errors end here and are not rethrown. completionSignal is not emitted for a
                // failed update.
                outer.logger.trace("Error inesperado: no interesa a subscriptores", e);
            }
        }

        @Override
        public final void onError(final Throwable e) {
            outer.logger.trace("Error inesperado: no interesa a subscriptores", e);
        }

        @Override
        public final void onCompleted() { }
    }
}
