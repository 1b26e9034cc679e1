/*
 * Subscriber handed to the subscribe callback: items go to the producer, while errors go straight
 * to the wrapped subscriber.
 */
package app.core;

final class ProducerSubscriber extends AbstractSubscriber {

    private ProducerSubscribeAction parent;
    private SubscriberProducer producer;
    private Subscriber subscriber;

    ProducerSubscriber (final ProducerSubscribeAction parent, final SubscriberProducer prod, final Subscriber subs) {
        this.parent = parent;
        this.producer = prod;
        this.subscriber = subs;
    }

    @Override
    public void onNext (final Object item) {
        producer.emit(item);
    }

    @Override
    public void onError (final Throwable error) {
        subscriber.onError(error);
    }
}
