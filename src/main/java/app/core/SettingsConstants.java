/*
 * Holds settings-screen sections, a two-value service filter, a default count of 18 and integer
 * message-category codes from 1 to 4.
 */
package app.core;

public final class SettingsConstants {

    public static int DEFAULT_COUNT = 18;

    public enum SettingsSection {
        IDIOMA_CONFIGURACION,
        AVISO_LEGAL,
        ATENCION_CLIENTE,
        NOTIFICACIONES,
        VISTA_PREVIA,
        CONSEJOS_Y_SUGERENCIAS
    }


    public enum ServiceFilter {
        DESTACADAS, TODAS;


    }

    /**
     * Categoria de mensajes.
     */
    public static final class MessageCategory {
        public static final int LO = 1;
        public static final int PUBLICIDAD = 2;
        public static final int OPERATIVA = 3;
        public static final int OTHERS = 4;
        private static final int[] VALUES = {LO, PUBLICIDAD, OPERATIVA, OTHERS};

        private MessageCategory() {
        }

        /**
         * Returns a copy, so callers cannot change the stored category list.
         */
        public static int[] values() {
            return VALUES.clone();
        }
    }
}
