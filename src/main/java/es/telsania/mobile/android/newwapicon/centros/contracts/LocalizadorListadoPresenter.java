/*
 * Presenter for the locator list: setView takes a plain BaseView, and onDetalleCentro handles a
 * detail request for a Centro, given the Google API key and the current Location.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface LocalizadorListadoPresenter extends Presenter {
    void setView(BaseView localizadorListadoView);

    public void onDetalleCentro(Centro centro, String googleApiKey, Location currentLocation);
}
