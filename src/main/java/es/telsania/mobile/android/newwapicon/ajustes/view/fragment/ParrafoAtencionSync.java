/*
 * Shows _tvParrafoAtencion only when the device runs API 19 or later and
 * NotificationStatus.isEnabled returns false for the activity; otherwise it is set to View.GONE.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import android.os.Build;
import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.NotificationStatus;
import app.core.ActivityCallback;

final class ParrafoAtencionSync implements ActivityCallback {
    private NotificacionesConfiguracionFragment fragment;

    ParrafoAtencionSync(final NotificacionesConfiguracionFragment notificacionesConfiguracionFragment) {
        super();
        this.fragment = notificacionesConfiguracionFragment;
    }

    /**
     * Example: on API 26 with isEnabled false the result is 0, View.VISIBLE; with isEnabled true,
     * or on API 18, it is 8, View.GONE.
     */
    @Override
    public final void run(final BaseActivity baseActivity) {
        // The attention paragraph is always hidden below API 19
        this.fragment._tvParrafoAtencion.setVisibility((Build.VERSION.SDK_INT < 19) ? 8 : (NotificationStatus.isEnabled(baseActivity) ? 8 : 0));
    }
}
