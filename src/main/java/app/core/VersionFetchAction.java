package app.core;

import dagger.internal.Factory;
import rx.Observable;
import com.google.gson.Gson;

import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;

import java.lang.reflect.Proxy;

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
        RestAdapter.Builder builder = new RestAdapter.Builder();
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        builder.converterFactories.add(RestUtils.checkNotNull(converterFactory, "factory == null"));
        // versionURL serves as the base URL. The endpoint path comes from PlistApi.
        RestAdapter.Builder urlBuilder = builder.baseUrl(this.url);
        // Client built with the configured base URL and crash logger. A null client throws here,
        // before any request.
        urlBuilder.callFactory = RestUtils.checkNotNull((HttpCall.Factory) RestUtils.checkNotNull(
                CaixaBankHttpClientFactory.newInstance(true, 30000L, null, this.owner.baseUrl, this.owner.crashLogger),
                "client == null"), "factory == null");
        RestAdapter adapter = urlBuilder.build();
        RestUtils.validateServiceInterface(PlistApi.class);
        ((PlistApi) Proxy.newProxyInstance(PlistApi.class.getClassLoader(), new Class[]{PlistApi.class},
                new RestAdapter.ServiceInvocationHandler(adapter, PlistApi.class))).getPlistVersion().enqueue(new VersionCallback(this, subscriber));
    }
}
