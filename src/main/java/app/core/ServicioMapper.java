/*
 * Builds Servicio objects from cache entries, filling in the icon URL with a density bucket chosen
 * once from the dpi, and the service URL and texts from the locale's language code.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.Locale;

public final class ServicioMapper {

  public enum Density {

    LDPI("ldpi"),
    MDPI("mdpi"),
    HDPI("hdpi"),
    XHDPI("xhdpi"),
    XXHDPI("xxhdpi"),
    XXXHDPI("xxxhdpi");

    public static Density valueOf(final int dpi) {
      // Thresholds are inclusive: 160 dpi gives MDPI, 240 HDPI, 320 XHDPI and 480 XXHDPI, so LDPI
      // and XXXHDPI are never returned here.
      if (dpi <= 200) {
        return MDPI;
      }
      if (dpi <= 280) {
        return HDPI;
      }
      if (dpi <= 360) {
        return XHDPI;
      }
      return XXHDPI;
    }

    private final String value;

    Density(final String value) {
      this.value = value;
    }

    public final String value() {
      return value;
    }

  }

  private String urlTemplate;
  private String language;
  private Density density;

  public ServicioMapper(final String urlTemplate, final Locale locale,
      final int dpi) {
    this.urlTemplate = urlTemplate;
    this.language = locale.getLanguage();
    this.density = Density.valueOf(dpi);
  }

  public final Servicio toServicio(final CacheEntry entry) {
    if (entry == null) {
      return null;
    }
    final Servicio servicio = new Servicio();
    if (entry.name != null) {
      servicio.setIconUrl(entry.name.replace("%density%", density.value()));
    }
    servicio.setKey(entry.key);
    servicio.setOpenExt(entry.dirty);
    servicio.setProtocol(entry.value);
    // Subtitle and title are both looked up by the language code fixed at construction.
    servicio.setSubtitulo(entry.extras.get(language));
    servicio.setTitulo(entry.attributes.get(language));
    // For language "es", "%IDIOMA%" becomes "es" and "%AWR%" becomes the entry's path.
    servicio.setUrl(urlTemplate.replace("%IDIOMA%", language).replace("%AWR%",
      entry.path));
    return servicio;
  }

}
