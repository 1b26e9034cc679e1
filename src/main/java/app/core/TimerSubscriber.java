/*
 * Subscribes to the first-start timeout timer in ConfigManager2.checkConfig. It ignores ticks and
 * completion, since DefaultConfigAction handles completion. Any timer error is logged as a warning
 * and passed on to the ConfigUpdate subscriber.
 */
package app.core;

import rx.Subscriber;

final class TimerSubscriber extends Subscriber<Object> {

    private ConfigManager2 owner;
    private Subscriber<? super ConfigUpdate> subscriber;

    TimerSubscriber(final ConfigManager2 owner, final Subscriber<? super ConfigUpdate> subscriber) {

        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onCompleted() {
        // ignored
    }

    @Override
    public void onError(Throwable e) {

        if (owner.logger.isWarnEnabled()) {

            owner.logger.warn("Error en ejecución del timer", e);
        }

        subscriber.onError(e);
    }

    @Override
    public void onNext(Object o) {
        // ignored
    }
}
