/*
 * Turns each switch value change into a NotificacionesSwitchChange, passing itself so that
 * callback can reach the fragment later.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomSwitch;

/**
 * Switch listener that hands the new value to NotificacionesSwitchChange through runOnActivitySafe.
 */
final class NotificacionesSwitchListener implements CustomSwitch.ValueChangedListener {
    /**
     * Package-visible: NotificacionesSwitchChange and NotificacionesSinConexionNotice read the
     * fragment through this field.
     */
    final NotificacionesConfiguracionFragment fragment;

    NotificacionesSwitchListener(final NotificacionesConfiguracionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(final boolean b) {
        this.fragment.runOnActivitySafe(new NotificacionesSwitchChange(this, b));
    }
}
