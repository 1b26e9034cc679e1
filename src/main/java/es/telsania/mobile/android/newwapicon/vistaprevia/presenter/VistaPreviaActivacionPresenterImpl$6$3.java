package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class VistaPreviaActivacionPresenterImpl$6$3 implements Task2 {
   private VistaPreviaActivacionPresenterImpl$6 outer;

   VistaPreviaActivacionPresenterImpl$6$3(VistaPreviaActivacionPresenterImpl$6 handler) {
      // Action for status 0250: shows the login screen without logging out.
      this.outer = handler;
   }

   @Override
   public final void execute() {
      this.outer.outer.getNavigator().showLogin();
   }
}
