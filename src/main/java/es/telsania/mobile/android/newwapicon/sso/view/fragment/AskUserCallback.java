/*
 * Holds a confirmation prompt's title, message and two command labels so the fragment can pass the
 * prompt to runOnActivitySafe. When run, it forwards all four unchanged to the given activity's
 * askUser.
 */
package es.telsania.mobile.android.newwapicon.sso.view.fragment;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.ActivityCallback;

final class AskUserCallback implements ActivityCallback {
    private SSOInicioPersistentFragment fragment;
    private String title;
    private String message;
    private CommandLabel goBackLabel;
    private CommandLabel acceptLabel;

    AskUserCallback(SSOInicioPersistentFragment fragment, String title, String message, CommandLabel goBackLabel, CommandLabel acceptLabel) {
        this.fragment = fragment;
        this.title = title;
        this.message = message;
        this.goBackLabel = goBackLabel;
        this.acceptLabel = acceptLabel;
    }

    @Override
    public final void run(BaseActivity activity) {
        // askUser is called directly on the calling thread, whereas the notify callbacks in this
        // package post through runOnUiThread first.
        activity.askUser(this.title, this.message, this.goBackLabel, this.acceptLabel);
    }
}
