package app.core;

/**
 * Listener handed to PushManager.getContentAsync.
 */
public interface ContentCallback {

    /**
     * Called when the request finishes, with the message content, or with null and the Exception.
     */
    void onFinished(String content, Exception e);
}
