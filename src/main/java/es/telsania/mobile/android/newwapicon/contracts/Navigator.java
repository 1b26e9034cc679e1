/*
 * Declares the navigation operations an implementer must offer: close, a set of toPushRegister
 * destinations, and toSeleccionIdioma, with three of the SMS variants taking a String telefono.
 */
package es.telsania.mobile.android.newwapicon.contracts;

public interface Navigator {
    void close();

    void toPushRegisterActivity();

    void toPushRegisterCarpeta();

    void toPushRegisterTerminosYCondiciones();

    void toPushRegisterNotificacionesSMS(String telefono);

    void toPushRegisterNotificacionesSMS2(String telefono);

    void toPushRegisterNotificacionesSMS3(String telefono);

    void toPushRegisterLogin();

    void toPushRegisterActivacionFinalizada();

    void toSeleccionIdioma();
}
