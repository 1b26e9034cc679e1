package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class SessionExpiredExitTask implements Task2 {
   private LoadUserDataErrorHandler outer;

   SessionExpiredExitTask(LoadUserDataErrorHandler handler) {
      // Accept after an expired session: closes the flow through exit, which logs out before
      // closing the screens.
      this.outer = handler;
   }

   @Override
   public final void execute() {
      this.outer.outer.exit();
   }
}
