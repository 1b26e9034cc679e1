/*
 * Runs on the UI thread after ShowErrorWithActionCallback posts it. It casts the activity to
 * SSOInicioView and passes the callback's task to showErrorWithAction, so a host lacking that
 * interface throws ClassCastException.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SSOInicioView;

final class ShowErrorWithActionRunnable implements Runnable {
    private ShowErrorWithActionCallback parent;
    private BaseActivity activity;

    ShowErrorWithActionRunnable(ShowErrorWithActionCallback parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((SSOInicioView) this.activity).showErrorWithAction(this.parent.task);
    }
}
