/*
 * Runnable that makes a blocking call on the service's delegate with the given Bundle and
 * completes the TaskCompletionSource with the result or with the IOException.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

final class BundleRequestTask implements Runnable {
    private final ApiClient service;
    private final Bundle args;
    private final TaskCompletionSource completion;

    BundleRequestTask(ApiClient service, Bundle args, TaskCompletionSource completion) {
        this.service = service;
        this.args = args;
        this.completion = completion;
    }

    @Override
    public final void run() {
        ApiClient service = this.service;
        Bundle args = this.args;
        TaskCompletionSource completion = this.completion;

        try {
            ApiClient delegate = service.delegate;
            // Only IOException is passed to the completion source; any other exception thrown by
            // call escapes run without completing the task.
            Object result = delegate.call(args);

            completion.setResult(result);
        } catch (IOException e) {
            completion.setException(e);
        }

    }
}
