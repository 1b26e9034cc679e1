/*
 * Abstract base for the app's checked exceptions; it only forwards a message and an optional cause
 * to Exception.
 */
package es.telsania.mobile.android.lib.common.exception;

public abstract class AppException extends Exception {

    public AppException(String errorMessage) {
        super(errorMessage);
    }
    public AppException(String errorMessage, Throwable ex) {
        super(errorMessage, ex);
    }

}
