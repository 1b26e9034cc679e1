package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Callback for showHeLeidoFragment. It keeps the message and posts SSOInicioPersistentFragment$4$5
 * to the activity's UI thread.
 */
final class SSOInicioPersistentFragment$4 implements ActivityCallback {
    final String message;
    private SSOInicioPersistentFragment fragment;

    SSOInicioPersistentFragment$4(SSOInicioPersistentFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new SSOInicioPersistentFragment$4$5(this, activity));
    }
}
