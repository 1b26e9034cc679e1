package app.core;

/**
 * Listener handed to PushManager.getContentAsync. The manager only requires it to be given; it
 * calls nothing on it.
 */
public interface ContentCallback {
}
