/*
 * Defines a final exception for unexpected failures, which can be built from a message, a message
 * and cause, or a cause alone.
 */
package es.telsania.mobile.android.lib.common.exception;

public final class AppUnexpectedException extends AppException {

    public AppUnexpectedException(String errorMessage) {
        super(errorMessage);
    }
    public AppUnexpectedException(String errorMessage, Throwable ex) {
        super(errorMessage, ex);
    }
    /**
     * The cause-only form supplies a fixed Spanish message, so every such instance reports the
     * same text.
     */
    public AppUnexpectedException(Throwable ex) {
        super("Error inesperado", ex);
    }

}
