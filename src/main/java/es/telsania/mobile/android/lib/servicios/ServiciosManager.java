/*
 * Builds and keeps localized service lists from the services configuration: a map from key to
 * service, the configured ordering, the featured keys and the keys reported as new. checkServicios
 * builds the map lazily on the first query or when the locale changes, and both getServicios and
 * getServiciosDestacados resolve keys against it. After registerConfigManagerSubscription, each
 * configuration check with a status other than NONE refreshes icons, new keys, the map and the
 * featured keys, then notifies subscribers with a null item.
 */
package es.telsania.mobile.android.lib.servicios;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.config.model.ConfigCheckStatus;
import es.telsania.mobile.android.lib.config.model.ServicesConfig;
import es.telsania.mobile.android.lib.config.model.ServicesConfigItem;
import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.subjects.PublishSubject;

public class ServiciosManager {

	private final Logger _logger = LoggerFactory.getLogger(this.getClass());
	
	private ConfigManagerSubscriber _configManagerSubscriber;

	private ServiciosCache _cache;
	private IconoServiciosCache _iconoServiciosCache;

	private ConfigManager _configManager;

	/**
	 * Screen density in dpi, which the mapper converts into an icon density bucket.
	 */
	private int _densidad;

	private List<String> _serviciosNuevos = new ArrayList<String>();

	private Map<String, Servicio> _serviciosMap;

	/**
	 * Locale the current map was built for; it stays unset while no services configuration is
	 * available.
	 */
	private Locale _serviciosLocale;

	/**
	 * Service keys in display order, as listed by the configuration.
	 */
	private List<String> _serviciosOrdenados;

	private List<String> _serviciosDestacados;

	private PublishSubject<Void> _publishSubject;
	
	@Inject
	public ServiciosManager(ServiciosCache cache, IconoServiciosCache iconoServiciosCache, ConfigManager configManager, int densidad) {
		_cache = cache;
		_iconoServiciosCache = iconoServiciosCache;
		_configManager = configManager;
		_densidad = densidad;
		_publishSubject = PublishSubject.create();
	}
	
	
	public void registerConfigManagerSubscription(){
		if (_configManagerSubscriber == null){
			_configManagerSubscriber = new ConfigManagerSubscriber(this);
			_configManager.subscribeConfigStatusChange(_configManagerSubscriber);
		}
	}

	public void subscribeServiciosChange(Subscriber<Void> subscriber) {
		_publishSubject.subscribe(subscriber);
	}
	
		
	public List<String> getServiciosNuevos() {
		// Returns the live list, so later config checks clear and refill the list the caller
		// holds.
		return _serviciosNuevos;
	}
	
	public void clearServiciosNuevos(){
		_serviciosNuevos.clear();
	}

	
	
	public List<Servicio> getServicios(final Locale locale) {
		checkServicios(locale);
		
		List<Servicio> servicios = new ArrayList<Servicio>();
		if(_serviciosOrdenados != null){
			for(String key : _serviciosOrdenados){
				// A key in the ordering that has no mapped item adds a null element.
				servicios.add(_serviciosMap.get(key));
			}
		}
		
		return servicios;
	}

	
	private void checkServicios(Locale locale) {
		// When the configuration is missing, the map is reset to empty but the locale is not
		// recorded, so the next call tries again.
		if (_serviciosMap == null || !locale.equals(_serviciosLocale)){
			_serviciosMap = new HashMap<String, Servicio>();
			
			ServicesConfig servicesConfig = _configManager.getServicesConfig();
			if (servicesConfig != null){
				// Featured keys are reloaded and pruned on every rebuild, including a rebuild
				// caused by a locale change.
				checkServiciosDestacados(servicesConfig);
				_serviciosOrdenados = servicesConfig.getServicesList(); 
				ConfigToServicioMapper mapper = new ConfigToServicioMapper(servicesConfig.getUrlCheck(), locale, _densidad);
				
				for(ServicesConfigItem item : servicesConfig.getServices()){
					Servicio serv = mapper.map(item);
					// A later item with the same key replaces an earlier one.
					_serviciosMap.put(serv.getKey(), serv);
				}
				
				_serviciosLocale = locale;
			}
		}
	}


	private void checkServiciosDestacados(ServicesConfig servicesConfig) {
		_serviciosDestacados = _cache.retrieveServiciosDestacados();
		
		if(_serviciosDestacados == null){
			// With nothing stored, the configuration's default list is used, and it is not
			// persisted.
			_serviciosDestacados = servicesConfig.getDefaultServicesList();
		} else {
			// retainAll drops stored keys that are no longer configured: stored [a, b, c] against
			// services [a, c] leaves [a, c]. The pruned list is not saved back here.
			boolean restoServiciosEliminados = _serviciosDestacados.retainAll(servicesConfig.getServicesList());
			
			if (restoServiciosEliminados && _logger.isDebugEnabled()){
				_logger.debug("checkServiciosDestacados - algunos servicios se eliminaron(!?)");
			}
		}
		
	}

	public List<Servicio> getServiciosDestacados(Locale locale) {
		checkServicios(locale);
		
		List<Servicio> serviciosDestacados = new ArrayList<Servicio>();
		if(_serviciosDestacados != null){
			for(String key : _serviciosDestacados){
				serviciosDestacados.add(_serviciosMap.get(key));
			}
		}
		
		return serviciosDestacados;
	}
	
	public void setServiciosDestacados(List<String> servicios) {
		// Persists first, then replaces the in-memory list used by getServiciosDestacados.
		_cache.saveServiciosDestacados(servicios);
		_serviciosDestacados = servicios;
	}
	
	

	private static class ConfigManagerSubscriber extends Subscriber<ConfigCheckStatus> {
		
		ServiciosManager _serviciosManager;
		
		public ConfigManagerSubscriber(ServiciosManager serviciosManager) {
			_serviciosManager = serviciosManager;
		}
		
		@Override
		public void onCompleted() {			
		}

		@Override
		public void onError(Throwable e) {
			_serviciosManager._logger.warn("Error inesperado: no interesa a subscriptores", e);
		}

		@Override
		public void onNext(ConfigCheckStatus configCheckStatus) {
			try{
				if(configCheckStatus == null || _serviciosManager._configManager == null || _serviciosManager._configManager.getServicesConfig() == null){
					return;
				}
				
				if (_serviciosManager._logger.isDebugEnabled()){
					_serviciosManager._logger.debug("onNext -> {} {} {}", configCheckStatus.getConfigStatus(), configCheckStatus.getServicesStatus(), configCheckStatus.getNewServices());
				}
				
				// A NONE status stops here, leaving icons, lists and subscribers untouched.
				if (configCheckStatus.getConfigStatus() == ConfigCheckStatus.CheckStatus.NONE){
					return;
				}
				
				// The version is set before any of the icon downloads below are requested.
				_serviciosManager._iconoServiciosCache.setConfigVersion(configCheckStatus.getConfigVersion());
				
				ServicesConfig servicesConfig = _serviciosManager._configManager.getServicesConfig();
				// Without a previous query the Spanish locale is used. Icon URLs depend only on
				// density, so the locale affects only titles and URLs in the refreshed map.
				ConfigToServicioMapper mapper = new ConfigToServicioMapper(servicesConfig.getUrlCheck(), _serviciosManager._serviciosLocale != null ? _serviciosManager._serviciosLocale: new Locale("es"), _serviciosManager._densidad);
									
				//descarga de iconos
				for(ServicesConfigItem serv : servicesConfig.getServices()){
					Servicio servicio = mapper.map(serv);
					if (servicio.getIconUrl() != null){
						_serviciosManager._iconoServiciosCache.downloadIcon(servicio.getIconUrl());
					}
				}
				
				//servicios nuevos
				_serviciosManager.clearServiciosNuevos();
				// New keys are cleared on every processed check and refilled only when services
				// were added.
				if (configCheckStatus.getServicesStatus() != null 
						&& configCheckStatus.getNewServices() != null 
						&& (configCheckStatus.getServicesStatus() == ConfigCheckStatus.ServicesStatus.SERVICES_ADDED || configCheckStatus.getServicesStatus() == ConfigCheckStatus.ServicesStatus.SERVICES_ADDED_AND_REMOVED)){
					_serviciosManager._serviciosNuevos.addAll(configCheckStatus.getNewServices());
				}
				
				//actualizacion de servicios
				if (servicesConfig != null && _serviciosManager._serviciosMap != null){
					// The map is refreshed in place only if it was already built; otherwise the
					// next query builds it lazily.
					_serviciosManager._serviciosMap.clear();
					_serviciosManager._serviciosOrdenados = servicesConfig.getServicesList(); 
					
					for(ServicesConfigItem item : servicesConfig.getServices()){
						Servicio serv = mapper.map(item);
						_serviciosManager._serviciosMap.put(serv.getKey(), serv);
					}
				}
				
				//actualizacion de destacados
				if(configCheckStatus.getServicesStatus() != null 
						&& (configCheckStatus.getServicesStatus() == ConfigCheckStatus.ServicesStatus.SERVICES_REMOVED || configCheckStatus.getServicesStatus() == ConfigCheckStatus.ServicesStatus.SERVICES_ADDED_AND_REMOVED) 
						   && servicesConfig != null){
					List<String> serviciosTotales = servicesConfig.getServicesList();
					if (serviciosTotales != null 
							&& _serviciosManager._serviciosDestacados != null){
						// Featured keys are pruned only when services were removed, and they are
						// persisted only if retainAll actually dropped some.
						boolean restoDestacadosEliminados = _serviciosManager._serviciosDestacados.retainAll(serviciosTotales); 
						if (restoDestacadosEliminados){
							_serviciosManager.setServiciosDestacados(_serviciosManager._serviciosDestacados);
						}
					}
				}
				
				// Subscribers get a null item as a bare signal to re-read the lists.
				_serviciosManager._publishSubject.onNext(null);
				
			}catch(Exception e){
				// Any failure is logged and swallowed, so subscribers are not notified for that
				// check.
				_serviciosManager._logger.warn("Error inesperado: no interesa a subscriptores", e);
			}
		}

	}
	

}
