/*
 * Labels a notification action with the given text and, when chosen, runs the task supplied by the
 * activity; with a null task, execute does nothing.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import app.core.Task2;

class TaskCommandLabel extends CommandLabel {

    private FingerprintEnrollmentActivity activity;
    private Task2 command;

    TaskCommandLabel(FingerprintEnrollmentActivity activity, String s, Task2 command) {
        super(s);

        this.activity = activity;
        this.command = command;
    }

    @Override
    public void execute() {
        if (command != null) {
            command.execute();
        }
    }

}
