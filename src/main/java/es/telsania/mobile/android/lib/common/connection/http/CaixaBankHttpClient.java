/*
 * OkHttpClient whose hostname checks are handed to an SSLPinningVerifier, which is built with the
 * CrashLogger passed to the constructor.
 */
package es.telsania.mobile.android.lib.common.connection.http;

import com.squareup.okhttp.OkHttpClient;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;

public class CaixaBankHttpClient extends OkHttpClient {

    public CaixaBankHttpClient(CrashLogger crashLogger) {
        SSLPinningVerifier sv = new SSLPinningVerifier(crashLogger);
        setHostnameVerifier(sv);
    }
}
