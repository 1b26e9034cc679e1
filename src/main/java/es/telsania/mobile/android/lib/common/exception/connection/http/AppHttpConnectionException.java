/*
 * Defines an HTTP connection failure that takes only a message, so it never records a cause.
 */
package es.telsania.mobile.android.lib.common.exception.connection.http;

import es.telsania.mobile.android.lib.common.exception.connection.AppConnectionException;

public class AppHttpConnectionException extends AppConnectionException {

    public AppHttpConnectionException(String errorMessage) {
        super(errorMessage);
    }

}
