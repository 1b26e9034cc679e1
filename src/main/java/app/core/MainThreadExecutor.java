/*
 * Runs work on the Android main thread, both as an Rx scheduler and by posting Runnables to a
 * handler on the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class MainThreadExecutor implements TaskExecutor
{
    @Inject
    public MainThreadExecutor() {
    }

    @Override
    public final Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final void execute(final Runnable runnable) {
        // A null runnable is dropped silently; any other is posted to run later, not inline, even
        // when called from the main thread.
        if (runnable != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    runnable.run();
                }
            });
        }
    }
}
