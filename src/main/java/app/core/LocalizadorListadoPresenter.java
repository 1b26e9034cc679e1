package app.core;

import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;

/**
 * Presenter of the centre list screen: opens the detail of a tapped centre.
 */
public interface LocalizadorListadoPresenter extends BaseView2 {
    void attachView(BaseView view);

    void onDetalleCentro(Centro centro, String distance, Location currentLocation);
}
