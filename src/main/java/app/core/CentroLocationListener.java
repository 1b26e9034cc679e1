/*
 * Listener with three callbacks: an error carrying a DetalleCentroFragmentView, a Centro with its
 * Location, and a Centro with a detail string.
 */
package app.core;

import es.telsania.mobile.android.newwapicon.centros.contracts.DetalleCentroFragmentView;

import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;

public interface CentroLocationListener {
    void onError(DetalleCentroFragmentView error);

    void onLocation(Centro centro, Location location);

    void onCentro(Centro centro, String detail);
}
