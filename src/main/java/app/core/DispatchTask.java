/*
 * Runnable pairing a target with an event; running it passes the event's payload to the target's
 * dispatch.
 */
package app.core;

final class DispatchTask implements Runnable {
    private final Target target;
    private final Event event;

    DispatchTask(Target target, Event event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        target.dispatch(event.payload);
    }
}
