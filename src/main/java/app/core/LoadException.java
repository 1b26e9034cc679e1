/*
 * Exception for failed resource loads; each constructor passes its message, its cause, or both
 * straight to ExceptionBase.
 */
package app.core;

/**
 * 资源加载异常
 */
public final class LoadException extends ExceptionBase {

    public LoadException(String message) {
        super(message);
    }

    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoadException(Throwable cause) {
        super(cause);
    }

}
