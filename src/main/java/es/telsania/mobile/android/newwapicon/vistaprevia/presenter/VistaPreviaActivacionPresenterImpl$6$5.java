package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class VistaPreviaActivacionPresenterImpl$6$5 implements Task2 {
   private VistaPreviaActivacionPresenterImpl$6 outer;

   VistaPreviaActivacionPresenterImpl$6$5(VistaPreviaActivacionPresenterImpl$6 handler) {
      // Accept after an expired session: closes the flow through exit, which logs out before
      // closing the screens.
      this.outer = handler;
   }

   @Override
   public final void execute() {
      this.outer.outer.exit();
   }
}
