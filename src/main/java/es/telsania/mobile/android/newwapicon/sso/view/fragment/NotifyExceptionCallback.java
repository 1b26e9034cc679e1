package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Callback for the one-argument notifyUserFromException. It keeps the error and posts
 * NotifyExceptionRunnable to the UI thread.
 */
final class NotifyExceptionCallback implements ActivityCallback {
    final Throwable error;
    private SSOInicioPersistentFragment fragment;

    NotifyExceptionCallback(SSOInicioPersistentFragment fragment, Throwable error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new NotifyExceptionRunnable(this, activity));
    }
}
