package app.core;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscriber that hands each item and the error of its observable to the given callbacks; the
 * completion is not reported.
 */
public class ObservableSubscriber<T> extends Subscriber<T> {

    public final Observable<?> source;
    private final Action1<Throwable> onError;
    private final Action1<T> onNext;

    public ObservableSubscriber(Observable<?> source, Action1<Throwable> onError, Action1<T> onNext) {
        this.source = source;
        this.onError = onError;
        this.onNext = onNext;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onError.call(e);
    }

    @Override
    public void onNext(T t) {
        onNext.call(t);
    }
}
