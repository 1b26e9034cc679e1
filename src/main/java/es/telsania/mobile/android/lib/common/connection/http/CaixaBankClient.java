/*
 * Retrofit client that sends its requests through an OkHttp client built by the static
 * createOkHttpClient factory, which returns a CaixaBankHttpClient.
 */
package es.telsania.mobile.android.lib.common.connection.http;

import retrofit.client.OkClient;

public class CaixaBankClient extends OkClient {

    public CaixaBankClient() {
        super(createOkHttpClient());
    }

    private static CaixaBankHttpClient createOkHttpClient() {
        return new CaixaBankHttpClient();
    }
}
