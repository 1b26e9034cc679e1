package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

/**
 * Runs on the UI thread and reports the parent's stored error through the activity's
 * notifyUserFromException.
 */
final class SSOInicioPersistentFragment$22$4 implements Runnable {
    private SSOInicioPersistentFragment$22 parent;
    private BaseActivity activity;

    SSOInicioPersistentFragment$22$4(SSOInicioPersistentFragment$22 parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.notifyUserFromException(this.parent.error);
    }
}
