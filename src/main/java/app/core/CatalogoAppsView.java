/*
 * View contract for showing the service catalogue: all services, the highlighted ones and the
 * service types.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.List;

public interface CatalogoAppsView extends BaseView {
    void showServices(List<Servicio> servicesList, List<Servicio> highlightedServicesList, List<String> typeServiceList);
}
