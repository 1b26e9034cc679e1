/*
 * Runs on the UI thread after ShowHeLeidoCallback posts it. It casts the activity to SSOInicioView
 * and passes the stored message to showHeLeidoFragment, so a host lacking that interface throws
 * ClassCastException.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SSOInicioView;

final class ShowHeLeidoRunnable implements Runnable {
    private ShowHeLeidoCallback parent;
    private BaseActivity activity;

    ShowHeLeidoRunnable(ShowHeLeidoCallback parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((SSOInicioView) this.activity).showHeLeidoFragment(this.parent.message);
    }
}
