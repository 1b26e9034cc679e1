/*
 * Config-ready callback that, on completion, runs a check on the stored FirebaseInstanceId
 * listener and a follow-up static call. Both run under the listener's lock.
 */
package app.core;

import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshTrigger implements ConfigReadyCallback {
    private final FirebaseInstanceId.iF listener;

    public TokenRefreshTrigger(FirebaseInstanceId.iF listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete() {
        FirebaseInstanceId.iF listener = this.listener;
        synchronized (listener) {
            if (listener.ˏ()) {
                FirebaseInstanceId.ˊ(listener.this$0);
            }
        }
    }
}
