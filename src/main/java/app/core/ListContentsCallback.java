package app.core;

import es.telsania.app.lib.push.model.ListaMensajes;

/**
 * Listener handed to PushManager.listContentsFromAsync.
 */
public interface ListContentsCallback {

    /**
     * Called when the request finishes, with the message list, or with null and the Exception.
     */
    void onFinished(ListaMensajes listaMensajes, Exception e);
}
