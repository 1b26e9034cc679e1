/*
 * In-memory banner store keyed first by locale and then by position, with every method
 * synchronized on the cache instance.
 */
package es.telsania.mobile.android.lib.publicidad;

import es.telsania.mobile.android.lib.publicidad.model.Banner;
import es.telsania.mobile.android.lib.publicidad.model.BannerPosition;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BannersCache {
	
	private Map<Locale, Map<BannerPosition, Banner>> banners = new HashMap<Locale, Map<BannerPosition,Banner>>();
	
	public synchronized Banner getBanner(Locale locale, BannerPosition bannerId){
		Map<BannerPosition, Banner> bannerPos = banners.get(locale);
		
		// A locale that was never stored yields null, not an empty inner map.
		if (bannerPos == null){
			return null;
		} else {
			return bannerPos.get(bannerId);
		}
	}
	
	public synchronized void setBanner(Locale locale, BannerPosition bannerPos, Banner banner){
		Map<BannerPosition, Banner> positions = banners.get(locale);
		
		// The inner map is created on the first banner stored for a locale, and a later banner for
		// the same position replaces the earlier one.
		if (positions == null){
			positions = new HashMap<BannerPosition, Banner>();
			banners.put(locale, positions);
		}
		
		positions.put(bannerPos, banner);
	}
	
	public synchronized void clear(){
		banners.clear();
	}

}
