package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Callback for the one-argument notifyUserFromException. It keeps the error and posts
 * SSOInicioPersistentFragment$22$4 to the UI thread.
 */
final class SSOInicioPersistentFragment$22 implements ActivityCallback {
    final Throwable error;
    private SSOInicioPersistentFragment fragment;

    SSOInicioPersistentFragment$22(SSOInicioPersistentFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new SSOInicioPersistentFragment$22$4(this, activity));
    }
}
