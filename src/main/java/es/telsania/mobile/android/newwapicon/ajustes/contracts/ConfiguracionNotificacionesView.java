/*
 * Progress-capable view for notification settings, with two callbacks that tell the user about
 * push deactivation or an unregister error.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Progress;

public interface ConfiguracionNotificacionesView extends Progress {

    void notifyUserPushDesactivado();

    void notifyErrorUnregister();
}
