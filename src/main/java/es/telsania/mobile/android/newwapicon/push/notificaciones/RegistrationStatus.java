/*
 * Outcomes posted on the FcmPush status bus. Completed and TokenChanged carry a token.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

public enum RegistrationStatus {
    Completed, Error, UserResolvableError,TokenChanged
}
