package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.Task2;

/**
 * Callback for showErrorWithAction. It keeps the task and posts SSOInicioPersistentFragment$5$4 to
 * the activity's UI thread.
 */
final class SSOInicioPersistentFragment$5 implements ActivityCallback {
    final Task2 task;
    private SSOInicioPersistentFragment fragment;

    SSOInicioPersistentFragment$5(SSOInicioPersistentFragment fragment, Task2 task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new SSOInicioPersistentFragment$5$4(this, activity));
    }
}
