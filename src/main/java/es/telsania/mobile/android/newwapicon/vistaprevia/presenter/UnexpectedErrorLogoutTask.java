/*
 * Accept action for an unexpected error while loading user data. The logout failure is swallowed,
 * so showLogin runs even when logout throws.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class UnexpectedErrorLogoutTask implements Task2 {
   private LoadUserDataErrorHandler outer;

   UnexpectedErrorLogoutTask(LoadUserDataErrorHandler handler) {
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
