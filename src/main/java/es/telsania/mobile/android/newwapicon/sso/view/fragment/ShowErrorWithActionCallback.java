package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.Task2;

/**
 * Callback for showErrorWithAction. It keeps the task and posts ShowErrorWithActionRunnable to
 * the activity's UI thread.
 */
final class ShowErrorWithActionCallback implements ActivityCallback {
    final Task2 task;
    private SSOInicioPersistentFragment fragment;

    ShowErrorWithActionCallback(SSOInicioPersistentFragment fragment, Task2 task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new ShowErrorWithActionRunnable(this, activity));
    }
}
