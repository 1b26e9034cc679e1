/*
 * View contract for the settings menu: starting and stopping progress, plus two push-related
 * messages that the presenter can trigger.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

public interface AjustesMenuView extends BaseView {

    void startProgress();

    void stopProgress();

    void notifyUserPushDesactivado();
    void notifyErrorUnregister();
}
