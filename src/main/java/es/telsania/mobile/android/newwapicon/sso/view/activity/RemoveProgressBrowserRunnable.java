/*
 * Removes the progress overlay fragment stored under the tag progress_browser_fragment. It acts
 * only when both that fragment and a given view are found in the activity. Any exception thrown by
 * the lookup or the removal is caught and dropped, so running it with no overlay present has no
 * effect.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import android.support.v4.app.Fragment;

public final class RemoveProgressBrowserRunnable implements Runnable {
    private SSOInicioActivity activity;

    public RemoveProgressBrowserRunnable(SSOInicioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag("progress_browser_fragment");
            if (!(this.activity.findViewById(2131230860) == null || fragment == null)) {
                this.activity.removeFragment(fragment);
            }
        } catch (Exception e) {
        }
    }
}
