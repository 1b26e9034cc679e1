/*
 * Adapts RxJava's Subscriber to three callbacks so callers can subscribe without subclassing. Each
 * event is forwarded unchanged to the matching callback, and the observable given at construction
 * is kept in a public field.
 */
package app.core;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Subscriber that hands each item, the error and the completion of its observable to the given
 * callbacks.
 */
public class ObservableCompleteSubscriber<T> extends Subscriber<T> {

    public final Observable<?> source;
    private final Action0 onCompleted;
    private final Action1<Throwable> onError;
    private final Action1<T> onNext;

    /**
     * Every callback must be non-null. A null one throws NullPointerException only when its event
     * arrives, not here.
     */
    public ObservableCompleteSubscriber(Observable<?> source, Action0 onCompleted, Action1<Throwable> onError, Action1<T> onNext) {
        this.source = source;
        this.onCompleted = onCompleted;
        this.onError = onError;
        this.onNext = onNext;
    }

    @Override
    public void onCompleted() {
        onCompleted.call();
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
