/*
 * Unchecked LOException subclass marking an expired session, so handlers can tell it apart from
 * other library errors by type.
 */
package es.telsania.mobile.android.lib.push.loauth.exceptions;

/**
 * Esta excepción indica que la sesión ha caducado.
 */
public class LOSessionExpiredException extends LOException {

    public LOSessionExpiredException() {}

    public LOSessionExpiredException(String message) {
        super(message);
    }

    public LOSessionExpiredException(Throwable cause) {
        super(cause);
    }

    public LOSessionExpiredException(String message, Throwable cause) {
        super(message, cause);
    }

}
