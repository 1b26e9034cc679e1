/*
 * Retrofit callback that forwards the outcome of the PLIST request made by PlistFetchAction to the
 * rx Subscriber it was given. A response becomes one onNext with the raw body, followed by
 * onCompleted.
 */
package app.core;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Subscriber;

import es.telsania.mobile.android.lib.common.exception.connection.AppConnectionException;

final class PlistCallback implements Callback<String> {
    private PlistFetchAction outer;
    private Subscriber subscriber;

    PlistCallback(PlistFetchAction innerClass, Subscriber subscriber) {
        this.outer = innerClass;
        this.subscriber = subscriber;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        this.subscriber.onNext(response.body());
        this.subscriber.onCompleted();
    }

    @Override
    public final void onFailure(Call<String> call, Throwable throwable) {
        // The failure itself is kept as the wrapped exception's cause.
        this.subscriber.onError(new AppConnectionException("Se ha producido un error al recuperar la PLIST.", throwable));
    }
}
