package app.core;

import es.telsania.app.lib.push.PushManagerImpl;

/**
 * Told when an asynchronous push operation ends: which operation, whether it succeeded, and the
 * exception when it did not (null on success).
 */
public interface RegisterCallback {
    void onFinished(PushManagerImpl.PushOperation operation, boolean success, Exception e);
}
