/*
 * Wraps a broadcast's PendingResult in a 9000 ms watchdog. The constructor schedules a
 * ServiceTimeoutWarner on the given executor, and finish() releases the broadcast and cancels that
 * watchdog.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class BroadcastTimeout {
    /**
     * Guarded by the object's lock in finish(), so repeated calls finish the PendingResult only
     * once.
     */
    private boolean finished = false;
    final Intent intent;
    private final BroadcastReceiver.PendingResult pendingResult;
    private final ScheduledFuture<?> timeoutFuture;

    BroadcastTimeout(Intent intent, BroadcastReceiver.PendingResult pendingResult, ScheduledExecutorService scheduledExecutorService) {
        this.intent = intent;
        this.pendingResult = pendingResult;
        this.timeoutFuture = scheduledExecutorService.schedule(new ServiceTimeoutWarner(this, intent), 9000, TimeUnit.MILLISECONDS);
    }

    // Finishes the pending broadcast once and cancels the timeout.
    final synchronized void finish() {
        if (!this.finished) {
            this.pendingResult.finish();
            // Passing false lets a warner that has already started run to completion instead of
            // being interrupted.
            this.timeoutFuture.cancel(false);
            this.finished = true;
        }
    }
}
