package app.core;

import es.telsania.app.lib.push.model.autorizacion.DatosEncriptacion;

/**
 * Listener handed to PushManager.startAuthorizationForLOAsync, which requires it to be non-null.
 */
public interface AuthorizationCallback {

    /**
     * Called when the request finishes, with the encryption data, or with null and the Exception.
     */
    void onFinished(DatosEncriptacion datosEncriptacion, Exception e);
}
