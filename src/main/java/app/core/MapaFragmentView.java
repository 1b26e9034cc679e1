/*
 * View contract for a map screen: shows and hides loading, and displays one centre or a group of
 * centres.
 */
package app.core;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Centros;

public interface MapaFragmentView extends ProgressView {
    void hideLoading();

    void showLoading();

    void showCentro(Centro centro);

    void showCentros(Centros centros);
}
