package app.core;

import rx.Observable;
import rx.Subscriber;
import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;
import es.telsania.mobile.android.lib.common.connection.retrofit.ToStringConverterFactory;

import retrofit2.Retrofit;

/**
 * On subscribe, builds a REST client with a string converter for plistUrl and fetches the plist
 * asynchronously.
 */
public final class PlistFetchAction implements Observable.OnSubscribe {
    private ApiClientConfig owner;
    private String plistUrl;

    public PlistFetchAction(ApiClientConfig plistParser, String plistURL) {
        this.owner = plistParser;
        this.plistUrl = plistURL;
    }

    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        // The URL given acts as the base URL; the request path comes from PlistApi. The HTTP
        // client gets the configured base URL and crash logger.
        Retrofit adapter = new Retrofit.Builder()
                .addConverterFactory(new ToStringConverterFactory())
                .baseUrl(this.plistUrl)
                .client(CaixaBankHttpClientFactory.newInstance(true, 30000L, null, this.owner.baseUrl, this.owner.crashLogger))
                .build();
        // The result is delivered to the subscriber through PlistCallback.
        adapter.create(PlistApi.class).getPlist().enqueue(new PlistCallback(this, subscriber));
    }
}
