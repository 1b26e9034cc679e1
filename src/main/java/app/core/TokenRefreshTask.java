/*
 * Runnable that completes a TaskCompletionSource with a token for one authorized entity and scope.
 * It reuses the stored entry when the freshness and key check passes. Otherwise it requests a new
 * token and lets a TokenCompletion finish the same task when that request completes.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.iid.FirebaseInstanceId;

public final class TokenRefreshTask implements Runnable {

    private final FirebaseInstanceId instanceId;
    private final String authorizedEntity;
    private final String subtype;
    private final TaskCompletionSource taskSource;
    private final String scope;

    public TokenRefreshTask(
            FirebaseInstanceId instanceId,
            String authorizedEntity,
            String subtype,
            TaskCompletionSource taskCompletionSource,
            String scope) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.subtype = subtype;
        this.taskSource = taskCompletionSource;
        this.scope = scope;
    }

    @Override
    public final void run() {
        String senderId = FirebaseInstanceId.ॱ();
        TokenEntry storedToken =
                FirebaseInstanceId.ॱ(authorizedEntity, subtype);
        boolean canUseCachedToken = false;
        // With no stored entry, canUseCachedToken stays false and a new token is requested.
        if (storedToken != null) {
            String snapshotKey = instanceId.ˋ.getSnapshotKey();
            // A stored token is reused while it is fresh and was stored under the current key.
            canUseCachedToken = System.currentTimeMillis() <= storedToken.timestamp + TokenEntry.REFRESH_PERIOD
                    && snapshotKey.equals(storedToken.snapshotKey);
        }

        if (canUseCachedToken) {
            taskSource.setResult(new TokenResult(senderId, storedToken.token));
        } else {
            // storedToken may be null here, because this branch also covers the case where nothing
            // was stored.
            String tokenKey = TokenEntry.buildKey(storedToken);
            TokenRequest tokenRequest =
                    new TokenRequest(instanceId, senderId, tokenKey, authorizedEntity, scope);
            // TokenCompletion receives the same taskSource and senderId, and runs on the executor
            // taken from instanceId.
            instanceId.ʼ.requestToken(authorizedEntity, scope, tokenRequest)
                    .addOnCompleteListener(instanceId.ॱ, new TokenCompletion(instanceId, authorizedEntity, scope,
                            taskSource, senderId));
        }
    }
}
