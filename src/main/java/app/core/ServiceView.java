/*
 * View callbacks for showing an empty state, a service list through a callback, or a single
 * service.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

public interface ServiceView extends BaseView2 {

    void showEmpty();

    void showList(ServicioListCallback callback);

    void showService(Servicio value);

}
