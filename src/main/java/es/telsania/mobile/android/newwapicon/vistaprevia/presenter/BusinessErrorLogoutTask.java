/*
 * Accept action for business status "0207" while loading user data. It ends the session and
 * ignores any logout failure, so the login screen opens even when logout throws.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class BusinessErrorLogoutTask implements Task2 {
   private LoadUserDataErrorHandler outer;

   BusinessErrorLogoutTask(LoadUserDataErrorHandler handler) {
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
