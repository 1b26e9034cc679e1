package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.customComponents.CustomSwitch;

/**
 * Switch listener that hands the new value to $4$3 through runOnActivitySafe.
 */
final class NotificacionesConfiguracionFragment$4 implements CustomSwitch.ValueChangedListener {
    final NotificacionesConfiguracionFragment fragment;

    NotificacionesConfiguracionFragment$4(final NotificacionesConfiguracionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(final boolean b) {
        this.fragment.runOnActivitySafe(new NotificacionesConfiguracionFragment$4$3(this, b));
    }
}
