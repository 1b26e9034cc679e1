/*
 * Holds the base URL and crash logger that the fetch actions pass to the HTTP client they build
 * for each request.
 */
package app.core;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

public final class ApiClientConfig {
    final String baseUrl;
    CrashLogger crashLogger;

    public ApiClientConfig(String baseUrl, CrashLogger crashLogger) {
        this.baseUrl = baseUrl;
        this.crashLogger = crashLogger;
    }
}
