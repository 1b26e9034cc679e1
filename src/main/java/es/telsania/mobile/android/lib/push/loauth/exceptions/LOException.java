/*
 * Base class of this library's errors; it extends RuntimeException, so callers and Rx error paths
 * need no throws clauses.
 */
package es.telsania.mobile.android.lib.push.loauth.exceptions;

public class LOException extends RuntimeException{

    public LOException() {}

    public LOException(String message) {
        super(message);
    }

    public LOException(Throwable cause) {
        super(cause);
    }

    public LOException(String message, Throwable cause) {
        super(message, cause);
    }
}
