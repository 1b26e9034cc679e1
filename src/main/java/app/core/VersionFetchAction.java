package app.core;

import rx.Observable;
import rx.Subscriber;
import com.google.gson.Gson;

import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Same flow as the plist fetch, but uses a Gson JSON converter and calls getPlistVersion.
 */
public final class VersionFetchAction implements Observable.OnSubscribe {
    private ApiClientConfig owner;
    private String url;

    public VersionFetchAction(ApiClientConfig plistParser, String versionURL) {
        this.owner = plistParser;
        this.url = versionURL;
    }

    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        // The URL given acts as the base URL; the request path comes from PlistApi. The HTTP
        // client gets the configured base URL and crash logger.
        Retrofit adapter = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl(this.url)
                .client(CaixaBankHttpClientFactory.newInstance(true, 30000L, null, this.owner.baseUrl, this.owner.crashLogger))
                .build();
        // The result is delivered to the subscriber through VersionCallback.
        adapter.create(PlistApi.class).getPlistVersion().enqueue(new VersionCallback(this, subscriber));
    }
}
