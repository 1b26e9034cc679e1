/*
 * Runs after an error message has been shown. It restores the saved prompt text and color, unless
 * the dialog's current state is ErrorMsgUnrecoverable or TooManyAttempts; then it dismisses the
 * dialog, allowing state loss so dismissal still works after the activity has saved its state.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import app.core.AuthErrorKind;

final class RestoreMessageRunnable implements Runnable {

    private ShowMessageRunnable dialogHolder;

    RestoreMessageRunnable(ShowMessageRunnable dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void run() {
        if(this.dialogHolder.dialog.currentState != AuthErrorKind.ErrorMsgUnrecoverable && this.dialogHolder.dialog.currentState != AuthErrorKind.TooManyAttempts) {
            this.dialogHolder.dialog._tvMessage.setTextColor(this.dialogHolder.dialog.savedColor);
            this.dialogHolder.dialog._tvMessage.setText(this.dialogHolder.dialog.savedMessage);
        } else {
            this.dialogHolder.dialog.dismissAllowingStateLoss();
        }

    }
}
