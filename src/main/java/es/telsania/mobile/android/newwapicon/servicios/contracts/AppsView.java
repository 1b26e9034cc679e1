/*
 * View callbacks that receive Servicio lists; the todas-apps callbacks also take String ids, and
 * the update adds the installed Servicio list.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.List;

public interface AppsView {

    void doShowAppsDestacadas(List<Servicio> listaServicios);

    void doShowTodasApps(List<Servicio> listaServicios, List<String> listaIds);

    void doUpdateTodasApps(List<Servicio> listaInstaladas, List<Servicio> listaServicios, List<String> listaIds);
}
