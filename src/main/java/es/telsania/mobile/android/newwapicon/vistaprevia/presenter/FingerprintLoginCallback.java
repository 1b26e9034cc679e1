package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import es.telsania.mobile.android.fingerprint.model.UserData;

import app.core.AuthErrorKind;
import app.core.FingerprintCallback;

/**
 * Fingerprint callback installed by startFingerprintLogin. Both error callbacks do nothing.
 */
final class FingerprintLoginCallback implements FingerprintCallback {
   final VistaPreviaActivacionPresenterImpl outer;

   FingerprintLoginCallback(VistaPreviaActivacionPresenterImpl presenter) {
      this.outer = presenter;
   }

   @Override
   public final void onShowUI() {
      this.outer.getNavigator().updateCounter(2134114477, 2134114482);
   }

   @Override
   public final void onErrorWithCallback(int errorCode) {
   }

   @Override
   public final void onError(AuthErrorKind kind, String errorCode) {
   }

   @Override
   public final void onSucces() {
      // A successful read of the stored credentials drives a normal login. An unauthorized result
      // falls back to the alias lookup in FingerprintLoginUnauthorizedCallback.
      final UserData datos = new UserData(this.outer.fingerprintManager.loadCredentials());
      this.outer.doLogin(datos.getUser(), datos.getPassword(), new FingerprintLoginUnauthorizedCallback(this, datos));
   }
}
