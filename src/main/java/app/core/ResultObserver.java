/*
 * Generic observer contract with item, error and completion callbacks, matching the rx Observer
 * methods.
 */
package app.core;

public interface ResultObserver<T> {
    void onCompleted();

    void onError(Throwable throwable);

    void onNext(T t);
}
