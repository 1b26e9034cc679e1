/*
 * Runs when a switch change finds no network: the user is notified, and on tablet layout
 * NotificacionesStateSync resets the switch to presenter.isActive(); on other layouts the switch
 * keeps the user's position.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class NotificacionesSinConexionNotice implements ActivityCallback {
    private NotificacionesSwitchChange parent;

    NotificacionesSinConexionNotice(final NotificacionesSwitchChange switchChange) {
        super();
        this.parent = switchChange;
    }

    @Override
    public final void run(final BaseActivity baseActivity) {
        baseActivity.notifyUser(2134114389, 2134114465, 2134114309);
        if (baseActivity.isTabletLayout()) {
            this.parent.listener.fragment.runOnActivitySafe(new NotificacionesStateSync(this.parent.listener.fragment));
        }
    }
}
