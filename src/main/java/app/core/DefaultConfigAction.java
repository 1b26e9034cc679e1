/*
 * Runs when the first-start timeout timer in ConfigManager2.checkConfig completes. If no config
 * has been parsed yet, it loads the bundled config and emits a DEFAULT update; otherwise it does
 * nothing. Errors go to the update subscriber.
 */
package app.core;

import rx.Subscriber;

final class DefaultConfigAction implements Action {

    private ConfigManager2 owner;
    private Subscriber<? super ConfigUpdate> subscriber;

    DefaultConfigAction(final ConfigManager2 owner, final Subscriber<? super ConfigUpdate> subscriber) {

        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void call() {

        try {

            if (owner.metadata == null && owner.loadLocalConfig()) {

                ConfigUpdate update = new ConfigUpdate();
                update.url = owner.metadata.url;
                update.source = ConfigUpdate.UpdateSource.DEFAULT;
                subscriber.onNext(update);

            }
        } catch (Throwable e) {

            subscriber.onError(e);
        }
    }
}
