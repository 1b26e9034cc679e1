package es.telsania.mobile.android.newwapicon.vistaprevia;

/**
 * Define los tipos de inicio del proceso de activación de la vista previa
 *
 */
public enum VistaPreviaRegisterStartType {

    /**
     * Tipo de procesado desde el deslizamiento de la vista previa en la pantalla principal
     */
    LoginSwipe,
    /**
     * Tipo de procesado mediante gestión de ajustes
     */
    LoginAjustes,
    /**
     * Tipo de procesado con el botón para más información
     */
    MasInfo
}
