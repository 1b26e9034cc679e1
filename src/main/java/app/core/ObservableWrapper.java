/*
 * Wraps a subscribe callback in a ProducerSubscribeAction; loading the class starts RxPlugins
 * first.
 */
package app.core;

import rx.functions.Action1;
public final class ObservableWrapper<T> {

    static {
        RxPlugins.getInstance().start();
    }

    public interface SubscribeCallback<T> extends Action1<AbstractSubscriber<? super T>> {
    }

    private OnSubscribe<T> onSubscribe;

    protected ObservableWrapper(final SubscribeCallback<T> cb) {
        onSubscribe = new ProducerSubscribeAction(this, cb);
    }
}
