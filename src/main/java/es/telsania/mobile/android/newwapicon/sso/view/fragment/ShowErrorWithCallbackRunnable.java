/*
 * Runs on the UI thread after ShowErrorWithCallbackCallback posts it. It casts the activity to
 * SSOInicioView and passes the callback's task to showErrorWithCallback, so a host lacking that
 * interface throws ClassCastException.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SSOInicioView;

final class ShowErrorWithCallbackRunnable implements Runnable {
    private ShowErrorWithCallbackCallback parent;
    private BaseActivity activity;

    ShowErrorWithCallbackRunnable(ShowErrorWithCallbackCallback parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((SSOInicioView) this.activity).showErrorWithCallback(this.parent.task);
    }
}
