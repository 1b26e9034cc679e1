/*
 * Runs for each subscriber: gives it a producer, wraps both in a ProducerSubscriber, adds that
 * wrapper to the subscriber and passes it to the callback.
 */
package app.core;

final class ProducerSubscribeAction implements OnSubscribe {
    private ObservableWrapper parent;
    private ObservableWrapper.SubscribeCallback action;

    ProducerSubscribeAction(final ObservableWrapper parent, final ObservableWrapper.SubscribeCallback action) {
        this.parent = parent;
        this.action = action;
    }

    @Override
    public void call(final Object object) {
        final Subscriber subscriber = (Subscriber) object;
        final SubscriberProducer producer = new SubscriberProducer(subscriber);
        // The producer and the wrapper are attached before the callback runs, so the callback can
        // emit at once.
        subscriber.setProducer(producer);
        final ProducerSubscriber abstractSubscriber = new ProducerSubscriber(this, producer, subscriber);
        subscriber.add(abstractSubscriber);
        action.call(abstractSubscriber);
    }
}
