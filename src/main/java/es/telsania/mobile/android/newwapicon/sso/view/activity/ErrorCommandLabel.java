/*
 * Dialog button label for the generic error dialogs. It stores the button text and an optional
 * Task2, and execute runs that task only when one was supplied; otherwise pressing it does
 * nothing.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import app.core.Task2;

class ErrorCommandLabel extends CommandLabel {
    private SSOInicioActivity activity;
    private Task2 callback;

    ErrorCommandLabel(SSOInicioActivity activity, String label, Task2 callback) {
        super(label);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void execute() {
        if (this.callback != null) {
            this.callback.execute();
        }

    }
}
