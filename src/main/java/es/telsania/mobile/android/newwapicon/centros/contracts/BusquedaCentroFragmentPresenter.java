/*
 * Presenter contract for a centre-search fragment: it receives its view through setView, then
 * handles choosing a TipoCentro, asking for nearby offices, and starting a search.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface BusquedaCentroFragmentPresenter extends Presenter {
    void setView(BusquedaCentroFragmentView busquedaCentroMapaView);

    void doSelectTipoBusqueda(TipoCentro tipoCentro);

    void doOficinasCercanas();

    void doBuscar();
}
