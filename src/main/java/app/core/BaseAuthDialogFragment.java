/*
 * Shows a dialog that the user cannot cancel and that reacts to authentication events while it is
 * in the foreground. onResume subscribes to the shared event cache, then starts the credentials
 * handler; onPause stops the handler and drops the subscription. Each event first resets
 * currentState to None. A successful event dismisses the dialog, and an error stores its kind and
 * either shows the message or passes the kind to applyState.
 */
package app.core;

import rx.Subscription;
import rx.functions.Action1;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

public abstract class BaseAuthDialogFragment extends DialogFragment {
    /**
     * Holds the kind of the latest error event, and returns to None on any later event that is not
     * an error.
     */
    public AuthErrorKind currentState = AuthErrorKind.None;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key and outside touches cannot close the dialog, so an Authenticated event is
        // the only path in this class that dismisses it.
        setCancelable(false);
        return super.onCreateDialog(savedInstanceState);
    }

    protected abstract void showMessage(String msg);

    protected abstract void applyState(AuthErrorKind errNo);

    private Subscription subscription = null;

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is set up before the handler starts listening, so it is already in
        // place when the handler begins producing events.
        subscription = SharedCache.getInstance().cache.subscribe(new Action1<AuthEvent>() {
            @Override
            public void call(AuthEvent authEvent) {
                currentState = AuthErrorKind.None;
                switch (authEvent.state) {
                    case AuthEvent.State.Authenticated:
                        dismiss();
                        break;
                    case AuthEvent.State.Error:
                        currentState = authEvent.errorType;
                        switch (authEvent.errorType) {
                            case ErrorMsg:
                                showMessage(authEvent.message);
                                break;
                            // An unrecoverable error with a null message falls back to applyState,
                            // so subclasses never get a null to display.
                            case ErrorMsgUnrecoverable:
                                if (authEvent.message != null) {
                                    showMessage(authEvent.message);
                                } else {
                                    applyState(authEvent.errorType);
                                }
                                break;
                            default:
                                applyState(authEvent.errorType);
                                break;
                        }
                }
            }
        });

        CredentialsManager.getHandler().startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        //Paramos el AuthService
        CredentialsManager.getHandler().stopListening();
        //Nos desuscribimos del AuthEvent en caso de no haber sido cerrado
        if (subscription != null) {
            subscription.unsubscribe();
            // Clearing the field makes a second onPause without a resume skip the unsubscribe.
            subscription = null;
        }
    }
}
