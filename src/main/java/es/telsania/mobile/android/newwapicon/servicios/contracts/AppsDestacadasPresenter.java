/*
 * Presenter operations for fetching the apps destacadas and launching a Servicio, which report to
 * the AppsView attached with setView.
 */
package es.telsania.mobile.android.newwapicon.servicios.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface AppsDestacadasPresenter extends Presenter {

    void doGetAppsDestacadas();

    void setView(AppsView view);

    void doLaunchServicio(Servicio servicio);
}
