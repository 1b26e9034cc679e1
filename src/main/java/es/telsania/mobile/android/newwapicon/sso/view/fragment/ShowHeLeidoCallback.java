package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

/**
 * Callback for showHeLeidoFragment. It keeps the message and posts ShowHeLeidoRunnable
 * to the activity's UI thread.
 */
final class ShowHeLeidoCallback implements ActivityCallback {
    final String message;
    private SSOInicioPersistentFragment fragment;

    ShowHeLeidoCallback(SSOInicioPersistentFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new ShowHeLeidoRunnable(this, activity));
    }
}
