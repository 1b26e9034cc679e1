/*
 * Labels a notification action with the given text, and its execute does nothing, so choosing it
 * only acknowledges the message; the activity uses it for events that carry no task.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.activity;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

import app.core.Task2;

class EmptyCommandLabel extends CommandLabel {

    private FingerprintEnrollmentActivity activity;
    private Task2 command;

    EmptyCommandLabel(FingerprintEnrollmentActivity activity, String s) {
        super(s);

        this.activity = activity;
        this.command = null;
    }

    @Override
    public void execute() {

    }

}
