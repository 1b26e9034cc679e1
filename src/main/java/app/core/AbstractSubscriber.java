/*
 * Base for subscribers that take items through onNext and errors through onError, and pass
 * unsubscribing and its status to one shared subscription set.
 */
package app.core;

import rx.Subscription;
public abstract class AbstractSubscriber<T> implements Subscription {

    public final SubscriptionSet subscriptions = new SubscriptionSet();

    public abstract void onNext(T t);

    public abstract void onError(Throwable err);

    @Override
    public final void unsubscribe() {
        subscriptions.unsubscribe();
    }

    @Override
    public final boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }
}
