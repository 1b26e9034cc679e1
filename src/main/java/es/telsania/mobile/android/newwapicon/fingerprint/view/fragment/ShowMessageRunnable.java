/*
 * Shows the message in red on the dialog's message view, then posts a RestoreMessageRunnable to
 * that view to run 1800 ms later, which either restores the prompt or closes the dialog.
 */
package es.telsania.mobile.android.newwapicon.fingerprint.view.fragment;

import android.graphics.Color;

final class ShowMessageRunnable implements Runnable {

    /**
     * Package-visible so RestoreMessageRunnable can reach the dialog through this holder.
     */
    final FingerprintAuthenticationDialog dialog;
    private String message;

    ShowMessageRunnable(FingerprintAuthenticationDialog dialog, String message) {
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void run() {
        this.dialog._tvMessage.setTextColor(Color.RED);
        this.dialog._tvMessage.setText(this.message);
        this.dialog._tvMessage.postDelayed(new RestoreMessageRunnable(this), 1800L);
    }
}
