/*
 * Runs on the host activity and passes one stored view to the host's adjust-pan setup for its
 * custom keyboard.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;

import app.core.ActivityCallback;

final class AdjustPanCallback implements ActivityCallback {
    private SSOInicioFragmentBase base;
    private View view;

    AdjustPanCallback(SSOInicioFragmentBase base, View view) {
        this.base = base;
        this.view = view;
    }

    /**
     * The host must be an SSOInicioActivity; any other BaseActivity makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void run(BaseActivity activity) {
        ((SSOInicioActivity)activity).setAdjustPanForCustomKeyboard(view);
    }
}
