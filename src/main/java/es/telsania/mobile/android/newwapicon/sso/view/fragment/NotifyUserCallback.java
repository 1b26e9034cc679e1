/*
 * Carries a title, message and single command label for a notice built from plain strings rather
 * than resource ids, and when run posts the activity's notifyUser call to the UI thread.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class NotifyUserCallback implements ActivityCallback {
    private SSOInicioPersistentFragment fragment;
    final String title;
    final String message;
    final CommandLabel label;

    NotifyUserCallback(SSOInicioPersistentFragment fragment, String title, String message, CommandLabel label) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.label = label;
    }

    @Override
    public final void run(final BaseActivity activity) {
        // The activity parameter is final so the anonymous Runnable can capture it; the title,
        // message and label are read through the enclosing callback when the Runnable runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.notifyUser(NotifyUserCallback.this.title, NotifyUserCallback.this.message, NotifyUserCallback.this.label);
            }
        });
    }
}
