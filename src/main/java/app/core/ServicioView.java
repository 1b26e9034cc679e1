/*
 * A view contract for a Servicio screen: it takes a model and a filter callback, toggles a loading
 * state and reacts to services being selected or removed.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

public interface ServicioView extends BaseView2 {
    void setModel(ServicesScreen model);

    void showLoading();

    void setCallback(SettingsConstants.ServiceFilter callback);

    void hideLoading();

    void onServicioSelected(Servicio servicio);

    void onServicioRemoved(Servicio servicio);
}
