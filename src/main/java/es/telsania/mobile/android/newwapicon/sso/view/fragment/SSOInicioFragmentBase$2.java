package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Passes a view to the host's adjust-pan handling for the custom keyboard (AdjustPanCallback).
 */
final class SSOInicioFragmentBase$2 implements ActivityCallback {
    private final AdjustPanCallback callback;

    SSOInicioFragmentBase$2(SSOInicioFragmentBase base, View view) {
        this.callback = new AdjustPanCallback(base, view);
    }

    @Override
    public final void run(BaseActivity activity) {
        callback.run(activity);
    }
}
