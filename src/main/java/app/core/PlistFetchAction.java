package app.core;

import dagger.internal.Factory;
import rx.Observable;
import es.telsania.mobile.android.lib.common.connection.http.CaixaBankHttpClientFactory;
import es.telsania.mobile.android.lib.common.connection.retrofit.ToStringConverterFactory;

import java.lang.reflect.Proxy;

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
        RestAdapter.Builder builder = new RestAdapter.Builder();
        ToStringConverterFactory converterFactory = new ToStringConverterFactory();
        builder.converterFactories.add(RestUtils.checkNotNull(converterFactory, "factory == null"));
        // plistUrl acts as the base URL. The request path comes from PlistApi.
        RestAdapter.Builder urlBuilder = builder.baseUrl(this.plistUrl);
        // The HTTP client gets the configured base URL and crash logger. A null client throws at
        // this point.
        urlBuilder.callFactory = RestUtils.checkNotNull((HttpCall.Factory) RestUtils.checkNotNull(
                CaixaBankHttpClientFactory.newInstance(true, 30000L, null, this.owner.baseUrl, this.owner.crashLogger),
                "client == null"), "factory == null");
        RestAdapter adapter = urlBuilder.build();
        // The interface is checked before proxying. The result is delivered to the subscriber
        // through PlistCallback.
        RestUtils.validateServiceInterface(PlistApi.class);
        ((PlistApi) Proxy.newProxyInstance(PlistApi.class.getClassLoader(), new Class[]{PlistApi.class},
                new RestAdapter.ServiceInvocationHandler(adapter, PlistApi.class))).getPlist().enqueue(new PlistCallback(this, subscriber));
    }
}
