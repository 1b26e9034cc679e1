/*
 * Claims only service methods declared to return Observable and wraps their Call in
 * Observable.create. Each subscription clones the Call and executes it synchronously on the
 * subscribing thread, since no scheduler is applied here. The outcome then maps to onNext plus
 * onCompleted, or to onError carrying a RetrofitError.
 */
package es.telsania.mobile.android.lib.common.connection.retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import rx.Observable;
import rx.Subscriber;

/**
 * Call adapter for services that return rx.Observable&lt;T&gt;: each subscription runs the call
 * once and emits the body of a 2xx response, and fails with a {@link RetrofitError} otherwise
 * (HTTP for other statuses, NETWORK for an IOException, UNEXPECTED for the rest).
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private RxErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit moves
        // on to the next registered adapter factory.
        if (getRawType(returnType) != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Observable return type must be parameterized as Observable<Foo>");
        }
        // For Observable<List<Foo>> this yields List<Foo>, the type Retrofit converts the body
        // into.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new RxCallAdapterWrapper<>(responseType, retrofit);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Observable<R>> {
        private final Type responseType;
        private final Retrofit retrofit;

        RxCallAdapterWrapper(Type responseType, Retrofit retrofit) {
            this.responseType = responseType;
            this.retrofit = retrofit;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Observable<R> adapt(final Call<R> call) {
            return Observable.create(new Observable.OnSubscribe<R>() {
                @Override
                public void call(Subscriber<? super R> subscriber) {
                    // A Call can execute only once, so cloning lets each subscription to the same
                    // Observable run its own request.
                    Call<R> request = call.clone();
                    Response<R> response;
                    try {
                        response = request.execute();
                    } catch (IOException e) {
                        subscriber.onError(RetrofitError.networkError(e));
                        return;
                    } catch (Throwable t) {
                        subscriber.onError(RetrofitError.unexpectedError(t));
                        return;
                    }
                    // Events are dropped when the subscriber left during the request, but the
                    // failures above are delivered before this check.
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        // A 2xx body may be null, for example on a 204, and is emitted as is.
                        subscriber.onNext(response.body());
                        subscriber.onCompleted();
                    } else {
                        // httpError builds the message from the code and reason phrase, such as
                        // "404 Not Found", and keeps the response so getErrorBodyAs can read it.
                        subscriber.onError(RetrofitError.httpError(
                                response.raw().request().url().toString(), response, retrofit));
                    }
                }
            });
        }
    }
}
