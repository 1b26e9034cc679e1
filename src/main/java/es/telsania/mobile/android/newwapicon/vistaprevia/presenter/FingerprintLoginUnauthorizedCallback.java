/*
 * Handles an unauthorized result from a fingerprint login. Instead of the login tip that doLogin
 * shows when it has no callback, it loads user data using the folder stored with the fingerprint
 * credentials.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import es.telsania.mobile.android.fingerprint.model.UserData;
import es.telsania.mobile.android.lib.common.contracts.Callback;

final class FingerprintLoginUnauthorizedCallback implements Callback {
   private FingerprintLoginCallback outer;
   private UserData userData;

   FingerprintLoginUnauthorizedCallback(FingerprintLoginCallback fingerprintCallback, UserData data) {
      this.outer = fingerprintCallback;
      this.userData = data;
   }

   @Override
   public final void call() {
      // The stored folder is used as the alias, so an empty folder gets the empty-alias notice
      // from loadUserData instead of a request.
      this.outer.outer.loadUserData(this.userData.getFolder());
   }
}
