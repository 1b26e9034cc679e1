/*
 * Callback that shows a notice on the host activity: notifyUser gets a title id, a message id and
 * a NotificacionesDesactivadasCommand built with this notice and the same activity.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Built in onStart2. It shows a notice whose command (NotificacionesDesactivadasCommand) navigates away from this screen.
 */
final class NotificacionesDesactivadasNotice implements ActivityCallback {
    /**
     * Package-visible because the command reaches the fragment's _presenter through this field.
     */
    final NotificacionesConfiguracionFragment fragment;

    NotificacionesDesactivadasNotice(final NotificacionesConfiguracionFragment notificacionesConfiguracionFragment) {
        super();
        this.fragment = notificacionesConfiguracionFragment;
    }

    @Override
    public final void run(final BaseActivity baseActivity) {
        baseActivity.notifyUser(2134114389, 2134114547, new NotificacionesDesactivadasCommand(this, baseActivity));
    }
}
