package app.core;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Scheduler for background network calls (the browser keep-alive request).
 */
public final class SchedulerProvider {

    private SchedulerProvider() {
    }

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }
}
