package app.core;

import java.util.concurrent.Executor;

/**
 * An Executor that also hands out a Scheduler2.
 */
public interface TaskExecutor extends Executor{
    Scheduler2 getScheduler();
}
