package app.core;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Task continuation that unwraps a finished Play services task's Bundle and passes it to
 * ApiClient.handleResponse, whose result becomes the next task's result.
 */
final class BundleResultContinuation implements Continuation {
    private final ApiClient owner;

    BundleResultContinuation(ApiClient plistParser) {
        this.owner = plistParser;
    }

    @Override
    public final Object then(@NonNull Task task) throws Exception {
        // If the task failed with an IOException, getResult with IOException.class rethrows it
        // directly.
        return ApiClient.handleResponse((Bundle) task.getResult(IOException.class));
    }
}
