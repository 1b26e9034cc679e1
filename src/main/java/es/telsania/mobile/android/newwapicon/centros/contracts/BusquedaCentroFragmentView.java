/*
 * Calls the search-fragment presenter makes on its view: select a TipoCentro or nearby offices,
 * show or hide progress, and run the search.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface BusquedaCentroFragmentView {
    void selectTipoBusqueda(TipoCentro result);

    void selectOficinasCercanas();

    void startProgress();

    void stopProgress();

    void doBuscar();
}
