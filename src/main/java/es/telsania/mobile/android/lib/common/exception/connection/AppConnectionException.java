/*
 * Defines a checked exception for connection failures; HTTP-specific subclasses extend it and it
 * can be built with or without a cause.
 */
package es.telsania.mobile.android.lib.common.exception.connection;

import es.telsania.mobile.android.lib.common.exception.AppException;

public class AppConnectionException extends AppException {

    public AppConnectionException(String errorMessage) {
        super(errorMessage);
    }
    public AppConnectionException(String errorMessage, Throwable ex) {
        super(errorMessage, ex);
    }

}
