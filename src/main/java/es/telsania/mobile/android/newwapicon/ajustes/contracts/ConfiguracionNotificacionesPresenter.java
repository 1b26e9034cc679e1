/*
 * Presenter contract for push notification settings. Bound to a view through setView, it reports
 * whether the device is registered, starts registration or unregistration, and offers a more-info
 * action.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface ConfiguracionNotificacionesPresenter extends Presenter {

    void setView(ConfiguracionNotificacionesView view);

    boolean isDeviceRegisteredForPush();

    void doPushRegisterActivity(boolean pushBT);
    void doUnregisterPush();

    void doMasInfo();
}
