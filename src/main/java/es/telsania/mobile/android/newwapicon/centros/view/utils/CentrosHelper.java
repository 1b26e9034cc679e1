package es.telsania.mobile.android.newwapicon.centros.view.utils;

import java.util.Locale;

/**
 * Utilidades de presentacion del localizador de centros.
 */
public final class CentrosHelper {

    private CentrosHelper() {
    }

    /**
     * Distancia en metros como texto: "850 m" por debajo de un kilometro, "1,2 km" a partir de ahi.
     */
    public static String getFormatedDistance(int meters) {
        if (meters < 1000) {
            return meters + " m";
        }
        return String.format(new Locale("es", "ES"), "%.1f km", meters / 1000f);
    }
}
