package app.core;

import rx.Subscription;
import rx.subscriptions.SerialSubscription;
import java.util.concurrent.TimeUnit;

/**
 * Time/Scheduler utils.
 */
public abstract class Scheduler2 {
    /**
     * Time tolerance to avoid time adjustments when clock drifts. Default is 15 minutes.
     */
    static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx.scheduler.drift-tolerance", 15));

    /**
     * Returns the current time as given by {@link System#currentTimeMillis()}.
     *
     * @return current time in milliseconds
     */
    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Creates a {@link Worker} that actions can be scheduled on.
     *
     * @return an instance of a {@link Worker} that can be used to schedule work on this scheduler.
     */
    public abstract Worker createWorker();

    /**
     * Schedules actions for a {@link Scheduler2}.
     *
     * @see Scheduler2
     */
    public abstract static class Worker implements Subscription {
        /**
         * Schedules an Action for execution.
         *
         * @param action Action to schedule
         * @return a subscription to be able to un-schedule the action
         */
        public abstract Subscription schedule(Action action);

        /**
         * Schedules an Action for execution at some point in the future.
         *
         * @param action    the Action to schedule
         * @param delayTime time to wait before executing the action
         * @param unit      the time unit the delay represents
         * @return a subscription to be able to un-schedule the action
         */
        public abstract Subscription scheduleDelayed(Action action, long delayTime, TimeUnit unit);

        /**
         * Schedules a cancelable action to be executed periodically. Both the initial delay and
         * the period are 67 units of {@code unit}. The action is scheduled recursively, each run
         * being scheduled after the previous one has completed.
         *
         * @param action the Action to schedule
         * @param unit   the time unit of the initial delay and of the period
         * @return a subscription to be able to un-schedule the action
         */
        public final Subscription schedulePeriodically(final Action action, final TimeUnit unit) {

            // With MILLISECONDS the period is 67,000,000 ns.
            final long periodNanos = unit.toNanos(67L);
            // Wall-clock time is used throughout, so clock changes are what the drift check below
            // detects.
            final long startNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
            final long firstNanos = startNanos + unit.toNanos(67L);

            // first is returned to the caller. Unsubscribing it makes the next run stop, and each
            // run puts its successor task into it.
            final SerialSubscription first = new SerialSubscription();

            final Action periodic = new Action() {
                long lastDispatchAt = startNanos;
                long minDispatchTime = firstNanos;
                long count;

                private final Worker worker = Worker.this;

                @Override
                public void call() {
                    if (first.isUnsubscribed()) {
                        return; // cancel loop
                    }
                    action.call();

                    long scheduledTime;
                    // A measured time is accepted from one tolerance before the last run up to one
                    // period plus tolerance after it. The tolerance is read in minutes at class
                    // load; 15 gives 900,000,000,000 ns.
                    long now = TimeUnit.MILLISECONDS.toNanos(currentMillis());
                    // Since scheduling and execution overhead is too volatile, we accept measured time
                    // if it's in close range with expected invocation time.
                    if (now + DRIFT_TOLERANCE_NANOS >= lastDispatchAt && now < lastDispatchAt + periodNanos + DRIFT_TOLERANCE_NANOS) {
                        // Runs stay anchored to the start, so delays do not accumulate. With a 67
                        // ms period, minDispatchTime is 67 ms and the second run is due at 134 ms.
                        scheduledTime = minDispatchTime + (++count * periodNanos);
                    } else {
                        // Clock drift detected, rebase the schedule on the current time.
                        scheduledTime = now + periodNanos;
                        // Moves the anchor back so that minDispatchTime plus count periods equals
                        // now plus one period. Later runs follow from that point.
                        minDispatchTime = scheduledTime - (periodNanos * (++count));
                    }
                    lastDispatchAt = now;
                    // The delay is relative to now, and the new task replaces the previous one in
                    // first.
                    first.set(worker.scheduleDelayed(this, scheduledTime - now, TimeUnit.NANOSECONDS));
                }
            };

            final SerialSubscription second = new SerialSubscription();

            // first holds the initial task until the first run replaces it.
            first.set(second);
            // Later runs are rescheduled on this same worker.
            second.set(scheduleDelayed(periodic, 67L, unit));

            return first;
        }

        /**
         * Returns the current time as given by {@link System#currentTimeMillis()}.
         *
         * @return current time in milliseconds
         */
        public static long currentMillis() {
            return System.currentTimeMillis();
        }
    }
}
