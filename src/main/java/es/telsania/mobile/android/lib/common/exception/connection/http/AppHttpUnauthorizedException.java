/*
 * Defines an HTTP 401 exception with no arguments; each instance carries the same fixed message
 * text.
 */
package es.telsania.mobile.android.lib.common.exception.connection.http;

import es.telsania.mobile.android.lib.common.exception.connection.AppConnectionException;

public class AppHttpUnauthorizedException extends AppConnectionException {

    public AppHttpUnauthorizedException() {
        super("HTTP 401 - No autorizado");
    }

}
