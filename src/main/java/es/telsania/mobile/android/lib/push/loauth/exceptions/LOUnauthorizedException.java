/*
 * Unchecked LOException subclass for authorization failures, letting callers catch it apart from
 * business and session errors.
 */
package es.telsania.mobile.android.lib.push.loauth.exceptions;

/**
 *  Excepción para errores en la autorización
 */
public class LOUnauthorizedException extends LOException {

    public LOUnauthorizedException() {}

    public LOUnauthorizedException(String message) {
        super(message);
    }

    public LOUnauthorizedException(Throwable cause) {
        super(cause);
    }

    public LOUnauthorizedException(String message, Throwable cause) {
        super(message, cause);
    }

}
