package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;
import app.core.Task2;

/**
 * Callback for showErrorWithCallback. It keeps the task and posts ShowErrorWithCallbackRunnable
 * to the activity's UI thread.
 */
final class ShowErrorWithCallbackCallback implements ActivityCallback {
    final Task2 task;
    private SSOInicioPersistentFragment fragment;

    ShowErrorWithCallbackCallback(SSOInicioPersistentFragment fragment, Task2 task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run(BaseActivity activity) {
        activity.runOnUiThread(new ShowErrorWithCallbackRunnable(this, activity));
    }
}
