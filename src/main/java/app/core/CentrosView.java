/*
 * View contract, extending BaseView2, that can show a TipoCentro, hide, refresh and take a
 * CentroCallback.
 */
package app.core;

import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface CentrosView extends BaseView2 {
    void showTipo(TipoCentro tipo);

    void hide();

    void refresh();

    void showCallback(CentroCallback callback);
}
