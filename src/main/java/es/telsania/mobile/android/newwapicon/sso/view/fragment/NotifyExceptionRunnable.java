/*
 * Runs on the UI thread after NotifyExceptionCallback posts it, reading the error back from that
 * callback and passing it to the activity's one-argument notifyUserFromException.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

final class NotifyExceptionRunnable implements Runnable {
    private NotifyExceptionCallback parent;
    private BaseActivity activity;

    NotifyExceptionRunnable(NotifyExceptionCallback parent, BaseActivity activity) {
        this.parent = parent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.notifyUserFromException(this.parent.error);
    }
}
