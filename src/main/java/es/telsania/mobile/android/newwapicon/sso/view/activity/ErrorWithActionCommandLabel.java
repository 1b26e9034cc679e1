/*
 * Dialog button label used by showErrorWithAction. It keeps the button text and an optional Task2,
 * and its execute runs the task only when it is non-null, so a null callback makes it a no-op.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import app.core.Task2;

class ErrorWithActionCommandLabel extends CommandLabel {
    private SSOInicioActivity activity;
    private Task2 callback;

    ErrorWithActionCommandLabel(SSOInicioActivity activity, String label, Task2 callback) {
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
