/*
 * Contract for the main screen's presenter. setView attaches the MainView that the presenter
 * updates. The other methods launch other screens or links, refresh the buzon and hide its
 * read/unread state, refresh the unread message count, and cover the onCreate and onDestroy
 * lifecycle hooks.
 */
package es.telsania.mobile.android.newwapicon.main.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface MainPresenter extends Presenter {

    void setView(MainView mainView);

    @Override
    void doGoBack();

    void doLaunchLocalizador();

    void doLaunchWebClasica(String link);

    void doLaunchHazteCliente(String link);

    void doLaunchLO();

    void doLaunchBuzon(boolean refresh);

    void doLaunchSettings();

    void doLaunchEditarApps(boolean isFav);

    void doRefreshBuzon();

    void doHideLeidoNoLeido();

    boolean onCreateOptionsShowingPushIndicator();

    void doLaunchServicio(Servicio servicio);

    void refreshUnreadMessagesCount();

    void onUpdateContents();

    void onCloseDetalleMessage();

    void onCreate();

    void onDestroy();

}
