package app.core;

import rx.Subscriber;

/**
 * Base rx Subscriber of the app's result streams (config updates, legal-notice events). Used raw,
 * subclasses take onNext(Object) and cast.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
}
