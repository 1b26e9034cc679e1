/*
 * Presenter for the map fragment: it loads centres around a Localizacion, handles a marker click
 * identified by an int, and runs address or office searches.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface MapaFragmentPresenter {
    void setView(MapaFragmentView mapaFragmentView);
    void doInitCentrosOnMap(Localizacion from);
    void onMarkerClick(int marker);

    void doBuscarDireccion(Localizacion address, TipoCentro mTipoCentro);

    void doBuscarOficina(String address);
}
