/*
 * Presenter for fetching all servicios and adding a Servicio, reporting to the same AppsView
 * contract that AppsDestacadasPresenter uses.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface TodosServiciosFragmentPresenter extends Presenter {

    void doGetTodosServicios();
    void setView(AppsView view);
    void doAnyadirServicio(Servicio servicio);
}
