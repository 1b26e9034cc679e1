package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import app.core.Task2;

final class VistaPreviaActivacionPresenterImpl$6$5 implements Task2 {
   private VistaPreviaActivacionPresenterImpl$6 outer;

   VistaPreviaActivacionPresenterImpl$6$5(VistaPreviaActivacionPresenterImpl$6 handler) {
      // Retry after an expired session: restarts through onViewReady, which logs out before
      // showing the initial screen.
      this.outer = handler;
   }

   @Override
   public final void execute() {
      this.outer.outer.onViewReady();
   }
}
