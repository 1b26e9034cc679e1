package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.SSOInicioView;

/**
 * Runs on the UI thread and passes the parent's task to the host's showErrorWithAction. The host
 * must implement SSOInicioView.
 */
final class SSOInicioPersistentFragment$5$4 implements Runnable {
    private SSOInicioPersistentFragment$5 parent;
    private BaseActivity activity;

    SSOInicioPersistentFragment$5$4(SSOInicioPersistentFragment$5 parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((SSOInicioView) this.activity).showErrorWithAction(this.parent.task);
    }
}
