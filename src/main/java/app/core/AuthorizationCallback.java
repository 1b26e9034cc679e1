package app.core;

/**
 * Listener handed to PushManager.startAuthorizationForLOAsync, which requires it to be non-null;
 * the manager calls nothing on it.
 */
public interface AuthorizationCallback {
}
