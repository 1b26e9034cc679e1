package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SSOInicioView;

/**
 * Runs on the UI thread and passes the parent's message to the host's showHeLeidoFragment. The
 * host must implement SSOInicioView.
 */
final class SSOInicioPersistentFragment$4$5 implements Runnable {
    private SSOInicioPersistentFragment$4 parent;
    private BaseActivity activity;

    SSOInicioPersistentFragment$4$5(SSOInicioPersistentFragment$4 parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((SSOInicioView) this.activity).showHeLeidoFragment(this.parent.message);
    }
}
