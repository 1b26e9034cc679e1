/*
 * Wraps the two RemoteConfigService calls in RxJava Observables. Each Observable either emits one
 * string and completes, or fails with AppConnectionException carrying the cause of the Retrofit
 * error. Each method first removes the fixed file path from the URL it is given, and uses what
 * remains as the endpoint. A new RestAdapter, with a string converter and the project's HTTP
 * client, is built inside call. Nothing runs until someone subscribes, and each subscriber
 * triggers its own request.
 */
package es.telsania.mobile.android.lib.config.plist;

import es.telsania.mobile.android.lib.common.connection.http.CaixaBankClient;
import es.telsania.mobile.android.lib.common.connection.retrofit.StringConverter;
import es.telsania.mobile.android.lib.common.exception.connection.AppConnectionException;
import es.telsania.mobile.android.lib.config.api.RemoteConfigService;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.Subscriber;

public class ConfigServerClient {

    public Observable<String> fetchPlist(String plistUrl) {

        // The interface adds "/Services.plist" itself, so a URL that ends with that path is cut
        // back to its directory before it becomes the endpoint.
        final String plistURL = plistUrl.replaceAll("/Services.plist", "");

        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                new RestAdapter.Builder()
                        .setConverter(new StringConverter())
                        .setEndpoint(plistURL)
                        .setClient(new CaixaBankClient())
                        .build()
                        .create(RemoteConfigService.class)
                        .getConfiguracion(new Callback<String>() {

                            @Override
                            public void success(String r, Response response) {
                                // Emits the raw body unchanged; onCompleted then ends the stream
                                // after this single item.
                                subscriber.onNext(r);
                                subscriber.onCompleted();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Only error.getCause() is wrapped, so the exception carries the
                                // underlying cause rather than the RetrofitError itself.
                                subscriber.onError(new AppConnectionException("Se ha producido un error al recuperar la PLIST.", error.getCause()));
                            }
                        });
            }

        });

    }

    public Observable<String> fetchVersion(String plistUrl) {

        // Same stripping as in fetchPlist, here for the version file path, which the interface
        // adds back.
        final String plistURL = plistUrl.replaceAll("/Services.version", "");

        return Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(final Subscriber<? super String> subscriber) {
                new RestAdapter.Builder()
                        .setConverter(new StringConverter())
                        .setEndpoint(plistURL)
                        .setClient(new CaixaBankClient())
                        .build()
                        .create(RemoteConfigService.class)
                        .getVersion(new Callback<String>() {

                            @Override
                            public void success(String r, Response response) {
                                // Trims surrounding whitespace, so a body of "12\n" emits "12"; a
                                // null body is emitted as null.
                                subscriber.onNext(r != null ? r.trim() : null);
                                subscriber.onCompleted();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                subscriber.onError(new AppConnectionException("Se ha producido un error al recuperar la versi\u00c3\u00b3n la PLIST remota.", error.getCause()));
                            }
                        });
            }

        });


    }

}
