/*
 * Presenter contract for adding a service, refreshing, and registering a list callback.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

public interface TodosServiciosFragmentPresenter extends BaseView2 {
    void addService(Servicio service);
    void refresh();
    void setListener(ServicioListCallback listener);
}
