/*
 * Pushes presenter state into the fragment: the switch is set to isActive(), _tvActivar gets one
 * of two colour resources by that same value, and ParrafoAtencionSync then updates the paragraph's
 * visibility.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.support.v4.content.ContextCompat;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class NotificacionesStateSync implements ActivityCallback {
    private NotificacionesConfiguracionFragment fragment;

    NotificacionesStateSync(final NotificacionesConfiguracionFragment notificacionesConfiguracionFragment) {
        super();
        this.fragment = notificacionesConfiguracionFragment;
    }

    @Override
    public final void run(final BaseActivity baseActivity) {
        this.fragment._cswitch.setChecked(this.fragment._presenter.isActive());
        this.fragment._tvActivar.setTextColor(this.fragment._presenter.isActive() ? ContextCompat.getColor(baseActivity, 2131034167) : ContextCompat.getColor(baseActivity, 2131034219));
        // Chained so every state sync also refreshes the paragraph.
        this.fragment.runOnActivitySafe(new ParrafoAtencionSync(this.fragment));
    }
}
