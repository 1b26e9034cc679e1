/*
 * Presenter for the centre detail fragment, which does not extend Presenter. It handles a request
 * for directions from the current Location and a refresh of a Centro for an app id.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;

public interface DetalleCentroFragmentPresenter {
    void setView(DetalleCentroFragmentView detalleCentroFragmentView);

    void onComoLlegar(Centro centro, Location currentLocation);

    void onRefreshCentro(Centro centro, String appId);
}
