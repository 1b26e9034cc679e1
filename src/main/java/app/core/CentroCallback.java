/*
 * Callback that receives a TipoCentro, a loaded signal or an error signal.
 */
package app.core;

import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface CentroCallback {
    void onTipo(TipoCentro tipoCentro);

    void onLoaded();

    void onError();
}
