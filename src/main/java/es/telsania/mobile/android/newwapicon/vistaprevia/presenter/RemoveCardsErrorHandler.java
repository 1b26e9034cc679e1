/*
 * Reacts to a failed removeCards call. It stops the progress indicator, logs the error, then
 * rethrows it as an LOException, so that the catch clauses choose the reaction by exception type.
 * An expired session shows a warning whose action logs out and returns to login. Business errors
 * and any other error go through the branches below.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;

import rx.functions.Action1;

/**
 * Error handler for the removeCards call in submitPinParcial. It never changes loginInProgress.
 */
final class RemoveCardsErrorHandler implements Action1 {
   final VistaPreviaActivacionPresenterImpl outer;

   RemoveCardsErrorHandler(VistaPreviaActivacionPresenterImpl presenter) {
      this.outer = presenter;
   }

   @Override
   public final void call(Object obj) {
      Throwable error = (Throwable)obj;
      // Runs before the try, so the progress indicator stops on every path, even if logging
      // throws.
      this.outer.view.stopProgress();

      try {
         if (this.outer._logger.isErrorEnabled()) {
            this.outer._logger.error("Error: " + error.toString(), error);
         }

         // Rethrowing an existing LOException keeps its subtype, so LOSessionExpiredException and
         // LOBusinessException reach their own catch; any other Throwable is wrapped in a plain
         // LOException and falls to the last catch.
         if (error instanceof LOException) {
            LOException e = (LOException)error;
            throw e;
         }

         LOException e = new LOException(error);
         throw e;
      } catch (LOSessionExpiredException e1) {
         this.outer.view.showWarning(new SessionExpiredLogoutTask(this));
         return;
      } catch (LOBusinessException e1) {
         // Code 0207 logs out silently and shows nothing. Other business codes reach
         // showBusinessError, while non-business errors pass null to it.
         if (e1.getStatusCode().equals("0207")) {
            // Logout failures are swallowed, so code 0207 never reaches the view.
            try {
               this.outer.activationService.logout();
            } catch (Exception ignored) {
            }

            return;
         }

         this.outer.view.showBusinessError(e1);
         return;
      } catch (Exception e1) {
         this.outer.view.showBusinessError(null);
         return;
      }

   }

}
