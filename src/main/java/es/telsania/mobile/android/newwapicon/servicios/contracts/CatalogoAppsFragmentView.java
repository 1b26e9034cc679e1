/*
 * Fragment callbacks on top of the inherited Progress contract. The list callbacks receive the
 * TipoApps being shown, the installed and premium Servicio lists, and largePremiumServices as
 * Strings; updateList takes the same arguments as showAppsList.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.Constants;
import es.telsania.mobile.android.newwapicon.common.contracts.Progress;

import java.util.List;

public interface CatalogoAppsFragmentView extends Progress {

    void showTodasAppsPager(List<Servicio> intalledServicios);

    void showAppsList(Constants.TipoApps tipoApps, List<Servicio> installedServices, List<Servicio> premiumServices, List<String> largePremiumServices);

    void updateList(Constants.TipoApps tipoApps, List<Servicio> installedServices, List<Servicio> premiumServices, List<String> largePremiumServices);

    void showMessageForFiveServices();
}
