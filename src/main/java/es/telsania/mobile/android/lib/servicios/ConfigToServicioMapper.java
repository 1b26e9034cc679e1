/*
 * Turns service configuration items into Servicio objects for one language and one screen density.
 * It fills the density placeholder in icon URLs and fills the language and per-service
 * placeholders in a shared check URL.
 */
package es.telsania.mobile.android.lib.servicios;

import es.telsania.mobile.android.lib.config.model.ServicesConfigItem;
import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.Locale;

public class ConfigToServicioMapper {
	
	public enum DensidadIcono{
		LDPI("ldpi"),
		MDPI("mdpi"),
		HDPI("hdpi"),
		XHDPI("xhdpi"),
		XXHDPI("xxhdpi"),
		XXXHDPI("xxxhdpi");
		
		private final String value;
		
		DensidadIcono(String value) {
			this.value = value;
		}
		
		/**
		 * Obtiene el DensidadIcono a partir del valor en dpi.
		 */
		public static DensidadIcono valueOf(int dpi) {
			// For example, 160 gives MDPI, 240 gives HDPI, 320 gives XHDPI and 480 gives XXHDPI;
			// this method never returns LDPI or XXXHDPI.
			if (dpi <= 200){
				return MDPI;
			} else if (dpi <= 280){
				return HDPI;
			} else if (dpi <= 360){
				return XHDPI;
			} else {
				return XXHDPI;
			}
		}

        public final String value() {
            return value;
        }
	}


	private static final String IDIOMA_PLACEHOLDER = "%IDIOMA%";
	private static final String AWR_PLACEHOLDER = "%AWR%";
	private static final String DENSIDAD_PLACEHOLDER = "%density%";
	private String _urlCheck;
	private DensidadIcono _densidad;
	private String _languageCode;

	public ConfigToServicioMapper(String urlCheck, Locale locale, int densidad){
		_urlCheck = urlCheck;
    	_languageCode = locale.getLanguage();
    	_densidad = DensidadIcono.valueOf(densidad);
    }
	
	public Servicio map(ServicesConfigItem servConf){
		if (servConf == null){
			return null;
		}
		
		Servicio serv = new Servicio();

		if (servConf.getIconUrl() != null){
			String iconUrl = servConf.getIconUrl().replace(DENSIDAD_PLACEHOLDER, _densidad.value());
			serv.setIconUrl(iconUrl);
		}
		
		serv.setKey(servConf.getKey());
		serv.setOpenExt(servConf.isOpenExt());
		serv.setProtocol(servConf.getProtocol());
		// Titles and subtitles are looked up by language code alone, so a language missing from
		// the localized maps leaves them null.
		serv.setSubtitulo(servConf.getLocalizedSubtitles().get(_languageCode));
		serv.setTitulo(servConf.getLocalizedTitles().get(_languageCode));
		
		// Every service's URL comes from the same check URL template and differs only by the AWR
		// value substituted for each item.
		String servUrl = _urlCheck.replace(IDIOMA_PLACEHOLDER, _languageCode);
		servUrl = servUrl.replace(AWR_PLACEHOLDER, servConf.getAwr());
		serv.setUrl(servUrl);
		
		return serv;
	}
}
