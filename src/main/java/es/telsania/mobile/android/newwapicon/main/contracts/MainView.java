/*
 * Callbacks the main presenter can send to its view: a new serviciosDestacados list of Servicio
 * entries, refreshes after network recovery, for publicidad and for the push indicator, and the
 * unread message count.
 */
package es.telsania.mobile.android.newwapicon.main.contracts;

import es.telsania.mobile.android.lib.servicios.model.Servicio;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void refreshServiciosDestacados(List<Servicio> serviciosDestacados);

    void refreshOnNetworkRecovery();

    void refreshPublicidad();

    void refreshPushIndicator();

    void updateCountOfUnreadMessages(int count);

}
