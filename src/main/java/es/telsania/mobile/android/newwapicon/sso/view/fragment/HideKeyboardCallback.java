package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.sso.view.activity.SSOInicioActivity;

import app.core.ActivityCallback;

/**
 * Hides the host's custom keyboard. Casts without a check, so the activity must be
 * SSOInicioActivity.
 */
public final class HideKeyboardCallback implements ActivityCallback {
    private final SSOInicioFragmentBase base;

    public HideKeyboardCallback(SSOInicioFragmentBase base) {
        this.base = base;
    }

    @Override
    public final void run(BaseActivity activity) {
        ((SSOInicioActivity) activity).hideKeyboard();
    }
}
