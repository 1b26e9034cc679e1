package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Offline path. The presenter was never called, so on tablet layout the re-sync puts the switch
 * back to the presenter's state.
 */
final class NotificacionesConfiguracionFragment$4$3$1 implements ActivityCallback {
    private NotificacionesConfiguracionFragment$4$3 parent;

    NotificacionesConfiguracionFragment$4$3$1(final NotificacionesConfiguracionFragment$4$3 notificacionesConfiguracionFragment$4$3) {
        super();
        this.parent = notificacionesConfiguracionFragment$4$3;
    }

    @Override
    public final void run(final BaseActivity baseActivity) {
        baseActivity.notifyUser(2134114389, 2134114465, 2134114309);
        if (baseActivity.isTabletLayout()) {
            this.parent.listener.fragment.runOnActivitySafe(new NotificacionesConfiguracionFragment$3(this.parent.listener.fragment));
        }
    }
}
