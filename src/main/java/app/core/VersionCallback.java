/*
 * Retrofit callback for the remote PLIST version request started by VersionFetchAction. On any
 * response it feeds the rx Subscriber one item and then completion; on failure it sends an
 * AppConnectionException.
 */
package app.core;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Subscriber;

import es.telsania.mobile.android.lib.common.exception.connection.AppConnectionException;

final class VersionCallback implements Callback<String> {
    private VersionFetchAction outer;
    private Subscriber subscriber;

    VersionCallback(VersionFetchAction innerClass, Subscriber subscriber) {
        this.outer = innerClass;
        this.subscriber = subscriber;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        // The body is trimmed, so " 1.2\n" arrives as "1.2". A null body, which Retrofit gives for
        // non-success statuses, passes through as null.
        String body = response.body();
        this.subscriber.onNext(body != null ? body.trim() : null);
        this.subscriber.onCompleted();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
        // Wraps the failure itself as the cause.
        this.subscriber.onError(new AppConnectionException("Se ha producido un error al recuperar la versión la PLIST remota.", throwable));
    }
}
