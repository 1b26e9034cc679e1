package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.Task2;

/**
 * Callback for showErrorWithCallback. It keeps the task and posts SSOInicioPersistentFragment$21$5
 * to the activity's UI thread.
 */
final class SSOInicioPersistentFragment$21 implements ActivityCallback {
    final Task2 task;
    private SSOInicioPersistentFragment fragment;

    SSOInicioPersistentFragment$21(SSOInicioPersistentFragment fragment, Task2 task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new SSOInicioPersistentFragment$21$5(this, activity));
    }
}
