/*
 * Accept action for a business error with status "0250" while loading user data. It reaches the
 * presenter through the handler and opens the login screen.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class BusinessErrorLoginTask implements Task2 {
   private LoadUserDataErrorHandler outer;

   BusinessErrorLoginTask(LoadUserDataErrorHandler handler) {
      this.outer = handler;
   }

   @Override
   public final void execute() {
      this.outer.outer.getNavigator().showLogin();
   }
}
