/*
 * Supplies a direct executor that runs each task on the caller's thread, and a background executor
 * that runs tasks one at a time.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtils {
    private static final Executor DIRECT_EXECUTOR = runnable -> runnable.run();
    static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }

    public static Executor newBackgroundExecutor() {
        // With a core size of 0, a maximum of 1 and an unbounded queue, there is at most one
        // thread. That thread ends after 30 idle seconds.
        return new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), runnable ->
                new Thread(runnable, "firebase-iid-executor"));
    }
}
