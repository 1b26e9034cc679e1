/*
 * Presenter contract for the main locator screen. It covers address and office searches from text,
 * nearby-office searches by TipoCentro, the options button and the list. It also covers centre
 * detail with a separate tablet variant, and searches from a chosen Localizacion. setView accepts
 * a plain BaseView, so the view type is not fixed by this contract.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import android.content.Context;
import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface LocalizadorPresenter extends Presenter {
    void setView(BaseView localizadorActivityView);

    void onBuscarDireccion(String message);

    void onBuscarOficina(String message);

    void onBuscarOficinasCercanas(TipoCentro tipoCentro);

    /**
     * Receives the int id of the pressed button.
     */
    void onMasOpciones(int idResourceButton);

    void onDetalleCentro(Centro centro, String googleApiKey, Location currentLocation);

    void onListado(Location currentLocation);

    void onBuscarOficinasAddress(Localizacion direccion, TipoCentro tipoCentroSeleccionado);

    void onSearchDireccion(Context context, String query, TipoCentro tipoCentro);

    void onBuscar(boolean extraSearch);

    void onDetalleCentroTablet(Centro centro, String googleApiKey, Location selectMyLocation);

    void doBusquedaPorDireccion();
}
