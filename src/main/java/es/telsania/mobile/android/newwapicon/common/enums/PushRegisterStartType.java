package es.telsania.mobile.android.newwapicon.common.enums;

/**
 * Define los tipos de inicio del proceso de registro push
 *
 */
public enum PushRegisterStartType {

    /**
     * Tipo de procesado automático tras login
     */
    LoginStartup,
    /**
     * Tipo de procesado mediante gestión de ajustes
     */
    LoginAjustes,
    /**
     * Tipo de procesade con el botón para más información
     */
    MasInfo
}
