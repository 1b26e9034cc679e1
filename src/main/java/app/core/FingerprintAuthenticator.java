/*
 * Wraps the platform fingerprint API behind the FingerprintService contract. The constructor looks
 * up the manager and records whether hardware exists. isSupported also requires enrolled
 * fingerprints. startListening begins one authentication that can be cancelled and turns each
 * platform callback into onAuthError or onAuthenticated. stopListening cancels it.
 * cancellationSignal is the state shared by the start and stop calls, and it is null whenever no
 * authentication is in progress.
 */
package app.core;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

public final class FingerprintAuthenticator extends FingerprintService {

  /**
   * This stays null below API 23 or when the lookup throws.
   */
  private FingerprintManager fingerprintManager;
  private CancellationSignal cancellationSignal;

  public FingerprintAuthenticator(Context context) {
    super(context);

    // Below API 23 the manager is never looked up, and enabled keeps whatever value the superclass
    // gave it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      try {
        fingerprintManager = this.context.getSystemService((FingerprintManager.class));
        enabled = fingerprintManager.isHardwareDetected();
      } catch (Exception e) {
        enabled = false;
      }
    }
  }

  @Override public final boolean isSupported() {
    try {
      // Any exception, including a null manager, reports the device as unsupported.
      return enabled && fingerprintManager.hasEnrolledFingerprints();
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }


  @Override public final void startListening() {
    if (isReady()) {
      try {
        // A new signal is created on each start, and it is the handle stopListening uses to
        // cancel.
        cancellationSignal = new CancellationSignal();

        final FingerprintAuthenticator _this = this;

        fingerprintManager
            .authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                  @Override
                  public final void onAuthenticationError(int kind, CharSequence msgLbl) {
                    // FINGERPRINT_ERROR_CANCELED is raised when listening is stopped
                    if (kind != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                      _this.onAuthError(AuthErrorKind.ErrorMsgUnrecoverable, msgLbl.toString());
                    }
                  }

                  @Override
                  public final void onAuthenticationFailed() {
                    // A finger that was read but not recognised carries no message, so the dialog
                    // falls back to applyState for AuthenticationFailed.
                    _this.onAuthError(AuthErrorKind.AuthenticationFailed, null);
                  }

                  @Override
                  public final void onAuthenticationHelp(int kind, CharSequence msgLbl) {
                    // Help hints such as a partial scan are recoverable and arrive as ErrorMsg
                    // with their text.
                    _this.onAuthError(AuthErrorKind.ErrorMsg, msgLbl.toString());
                  }

                  @Override
                  public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult v) {

                    _this.onAuthenticated();
                  }
                }

                , null);

      } catch (Exception e) {
        // If authenticate throws, the signal is cancelled and cleared so that stopListening sees
        // no active session.
        if (cancellationSignal != null) {
          try {
            cancellationSignal.cancel();
          } catch (Exception ex) {
          }
          cancellationSignal = null;
        }
      }
      return;
    } else {
      return;
    }
  }

  @Override public final void stopListening() {
    // Calling this twice, or before any start, does nothing.
    if (this.cancellationSignal != null) {
      try {
        this.cancellationSignal.cancel();
      } catch (Exception e) {
      }
      this.cancellationSignal = null;
    }
  }
}
