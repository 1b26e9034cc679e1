package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.widget.EditText;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Attaches the host's custom keyboard to an EditText (KeyboardAttachCallback).
 */
final class SSOInicioFragmentBase$3 implements ActivityCallback {
    private final KeyboardAttachCallback callback;

    SSOInicioFragmentBase$3(SSOInicioFragmentBase base, EditText text) {
        this.callback = new KeyboardAttachCallback(base, text);
    }

    @Override
    public final void run(BaseActivity activity) {
        callback.run(activity);
    }
}
