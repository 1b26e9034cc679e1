/*
 * Dialog button label used by showWarningWithCallback. It holds the button text and an optional
 * Task2, and execute runs that task only when it is non-null; otherwise pressing it does nothing.
 */
package es.telsania.mobile.android.newwapicon.sso.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import app.core.Task2;

class WarningCommandLabel extends CommandLabel {
    private SSOInicioActivity activity;
    private Task2 callback;

    WarningCommandLabel(SSOInicioActivity activity, String label, Task2 callback) {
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
