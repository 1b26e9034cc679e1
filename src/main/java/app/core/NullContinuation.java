/*
 * Continuation that ignores the finished task and yields null; since getResult is never called, a
 * failed source task still gives a successful null result.
 */
package app.core;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class NullContinuation implements Continuation<Object, Object> {

    NullContinuation() {
    }

    @Override
    public final Object then(@NonNull Task<Object> task) throws Exception {
        return null;
    }
}
