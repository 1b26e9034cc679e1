/*
 * Accept action built by RemoveCardsErrorHandler. It reaches the presenter through that handler's
 * outer field, logs out while swallowing any failure, then opens the login screen.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class SessionExpiredLogoutTask implements Task2 {
   private RemoveCardsErrorHandler outer;

   SessionExpiredLogoutTask(RemoveCardsErrorHandler handler) {
      this.outer = handler;
   }

   @Override
   public final void execute() {
      try {
         this.outer.outer.activationService.logout();
      } catch (Exception ignored) {
      }

      this.outer.outer.getNavigator().showLogin();
   }
}
