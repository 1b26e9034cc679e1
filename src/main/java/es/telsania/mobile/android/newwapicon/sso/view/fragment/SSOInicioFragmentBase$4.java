package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Clears the focus of the host's current view (ClearFocusCallback).
 */
final class SSOInicioFragmentBase$4 implements ActivityCallback {
    private final ClearFocusCallback callback;

    SSOInicioFragmentBase$4(SSOInicioFragmentBase base) {
        this.callback = new ClearFocusCallback(base);
    }

    @Override
    public final void run(BaseActivity activity) {
        callback.run(activity);
    }
}
