/*
 * BaseView with explicit progress toggles and one refresh call, which receives the installed and
 * premium Servicio lists plus largePremiumServices as Strings.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

import java.util.List;

public interface CatalogoAppsView extends BaseView {

    void showProgress();

    void hideProgress();

    void refreshServicios(List<Servicio> installedServices, List<Servicio> premiumServices, List<String> largePremiumServices);
}
