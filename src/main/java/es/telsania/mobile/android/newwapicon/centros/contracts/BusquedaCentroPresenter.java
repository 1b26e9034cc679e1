/*
 * Presenter contract for address search: after setView it takes search text with a Context and a
 * chosen Localizacion, and answers through BusquedaCentroView.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import android.content.Context;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface BusquedaCentroPresenter extends Presenter {
    void setView(BusquedaCentroView busquedaCentroView);

    void onSearchDireccion(Context context, String message);

    void onSelectDireccion(Localizacion value);
}
