/*
 * Presenter for a catalogue fragment. It loads lists by Constants.TipoApps or as a pager, adds or
 * removes a Servicio, and triggers the five-services message, reporting to the
 * CatalogoAppsFragmentView given to setView.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.Constants;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface CatalogoAppsFragmentPresenter extends Presenter {

    void doLoadAppsList(Constants.TipoApps tipoApps);
    void doLoadTodasAppsPager();
    void doAnyadirApp(Servicio servicio);
    void doEliminarApp(Servicio servicio);
    void doMessageForFiveServices();
    void setView(CatalogoAppsFragmentView view);
}
