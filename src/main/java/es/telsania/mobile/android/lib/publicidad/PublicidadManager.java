/*
 * Serves advertising banners per locale and position. A cached banner is returned at once, while a
 * miss starts an asynchronous ad-server fetch whose result is stored in the cache and delivered to
 * the caller's subscriber. Banner-update actions reach subscribers through a publish subject: once
 * the config subscription is registered, a remote configuration check emits RELOAD, and
 * validatePublicidad emits RELOAD_IF_NO_CONTENT. The banner configuration is read lazily from the
 * config manager and kept once it is non-null.
 */
package es.telsania.mobile.android.lib.publicidad;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.config.model.BannersConfig;
import es.telsania.mobile.android.lib.config.model.ConfigCheckStatus;
import es.telsania.mobile.android.lib.publicidad.adserver.AdServerClient;
import es.telsania.mobile.android.lib.publicidad.model.Banner;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;
import es.telsania.mobile.android.lib.publicidad.model.BannerUpdateAction;

import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class PublicidadManager {
	
	private final Logger _logger = LoggerFactory.getLogger(this.getClass());
	
	private ConfigManager _configManager;
	private ConfigManagerSubscriber _configManagerSubscriber;
	/**
	 * Set by the first non-null result of getBannersConfig and never reassigned afterwards.
	 */
	private BannersConfig  bannersConfig;
	private BannersCache cache;
	private PublishSubject<BannerUpdateAction> _publishSubject;
	
	@Inject
	public PublicidadManager(ConfigManager configManager) {
		_configManager = configManager;
		cache = new BannersCache();
		_publishSubject = PublishSubject.create();
	}
	
	public void registerConfigManagerSubscription(){
		// The null check turns repeated registration into a no-op, so this instance gives the
		// config manager at most one subscriber.
		if (_configManagerSubscriber == null){
			_configManagerSubscriber = new ConfigManagerSubscriber(this);
			_configManager.subscribeConfigStatusChange(_configManagerSubscriber);
		}
	}
	
	public void subscribePublicidadChange(Subscriber<BannerUpdateAction> subscriber) {
		_publishSubject.subscribe(subscriber);
	}
	
		
	public void clearCache(){
		synchronized (cache) {
			cache.clear();
		}
	}
	
	public void validatePublicidad() {
		if(_publishSubject != null){
			_publishSubject.onNext(BannerUpdateAction.RELOAD_IF_NO_CONTENT);
		}		
	}
	
	
	private static class ConfigManagerSubscriber extends Subscriber<ConfigCheckStatus> {
		
		PublicidadManager _publicidadManager;
		
		public ConfigManagerSubscriber(PublicidadManager publicidadManager) {
			_publicidadManager = publicidadManager;
		}
		
		@Override
		public void onCompleted() {			
		}

		@Override
		public void onError(Throwable e) {
			_publicidadManager._logger.warn("Error inesperado: no interesa a subscriptores", e);
		}

		@Override
		public void onNext(ConfigCheckStatus configCheckStatus) {
			try{
				// Notifications that arrive before a services configuration exists are ignored.
				if(configCheckStatus == null || _publicidadManager._configManager == null || _publicidadManager._configManager.getServicesConfig() == null){
					return;
				}
				
				// Only a remotely obtained configuration triggers a reload; any other check status
				// is dropped.
				if (configCheckStatus.getConfigStatus() != ConfigCheckStatus.CheckStatus.REMOTE){
					return;
				}
				
				_publicidadManager._publishSubject.onNext(BannerUpdateAction.RELOAD);
				
			}catch(Exception e){
				// Exceptions are logged here instead of propagating out of onNext.
				_publicidadManager._logger.warn("Error inesperado: no interesa a subscriptores", e);
			}
		}

	}
	
	/**
	 * Returns the cached banner, or returns null after starting a fetch, in which case the banner
	 * arrives later through the subscriber. With no banner configuration, nothing is fetched and
	 * the subscriber is never called.
	 */
	public Banner getBanner(final Locale locale, final BannerPosition position, Subscriber<Banner> subscriber) {
		Banner banner;
		synchronized (cache) {
			banner = cache.getBanner(locale, position);
		}
		
		if(banner != null){
			if (_logger.isDebugEnabled()){
				_logger.debug("Banner cargado desde cache ({})", banner.getUrl());
			}
			
			return banner;
		} else {
			if (_logger.isTraceEnabled()){
				_logger.trace("trae banners");
			}
			
			if (getBannersConfig() != null) {
				String url = getBannersConfig().getBannerUrl(position.name(), locale);
				// The fetch runs on a new thread, and doOnNext stores a non-null banner before the
				// subscriber receives it, so the next getBanner call for the same locale and
				// position hits the cache.
				new AdServerClient().fetchBanner(locale, url)
						.subscribeOn(Schedulers.newThread())
						.doOnNext(new Action1<Banner>() {
								@Override
								public void call(Banner t) {
									if(t != null){
										if (_logger.isDebugEnabled()){
											_logger.debug("Banner cargado desde remoto ({})", t.getUrl());
										}
										synchronized (cache) {
											cache.setBanner(locale, position, t);
										}
									}
								}
							})
						.subscribe(subscriber);	
			} else {
				if (_logger.isDebugEnabled()){
					_logger.debug("getBannersConfig devuelve null");
				}
			}
		}
		
		return null;
	}
	
	private BannersConfig getBannersConfig(){
		// A null result is not remembered, so the config manager is asked again on each call until
		// it returns a configuration.
		if (bannersConfig == null){
			bannersConfig = _configManager.getBannersConfig();
		}
		
		return bannersConfig;
	}

}
