package app.core;

import es.telsania.mobile.android.lib.centros.model.Localizacion;

/**
 * Screens of the address search: they receive the chosen address or an error, and show progress.
 */
public interface LocalizadorBusquedaView extends BaseView {
    void returnAddressLocation(Localizacion localizacion);

    void showErrorDialog();
}
