package es.telsania.mobile.android.lib.common.connection.http;

import com.squareup.okhttp.OkHttpClient;

public class CaixaBankHttpClient extends OkHttpClient {

    public CaixaBankHttpClient() {
        // Every connection from this client has its host name checked by this verifier.
        SSLPinningVerifier sv = new SSLPinningVerifier();
        setHostnameVerifier(sv);
    }
}
