package app.core;

import java.util.concurrent.Executor;

import rx.Scheduler;

/**
 * An Executor that also hands out an rx Scheduler for the same thread.
 */
public interface TaskExecutor extends Executor{
    Scheduler getScheduler();
}
