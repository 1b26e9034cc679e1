/*
 * Clears focus from whichever view holds it in the given activity.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import android.view.View;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class ClearFocusCallback implements ActivityCallback {
    private SSOInicioFragmentBase base;

    ClearFocusCallback(SSOInicioFragmentBase base) {
        this.base = base;
    }

    @Override
    public final void run(BaseActivity activity) {
        View view = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view is focused, and then the callback does
        // nothing.
        if (view != null) {
            view.clearFocus();
        }
    }
}
