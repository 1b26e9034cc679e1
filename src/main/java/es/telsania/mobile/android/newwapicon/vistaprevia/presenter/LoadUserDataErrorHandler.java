/*
 * Error consumer for the user-data request made by loadUserData. It stops progress, logs the
 * error, turns it into an LOException and picks a dialog by exception type. Each dialog gets a
 * Task2 that runs when the user accepts it. The finally block clears the presenter's
 * loginInProgress on every path, including the early returns.
 */
package es.telsania.mobile.android.newwapicon.vistaprevia.presenter;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOException;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;

import rx.functions.Action1;

final class LoadUserDataErrorHandler implements Action1 {
   /**
    * Package-visible, so the task classes reach the presenter's navigator, service and exit method
    * through outer.outer.
    */
   final VistaPreviaActivacionPresenterImpl outer;

   LoadUserDataErrorHandler(VistaPreviaActivacionPresenterImpl presenter) {
      this.outer = presenter;
   }

   @Override
   public final void call(Object obj) {
      Throwable error = (Throwable)obj;
      this.outer.view.stopProgress();

      try {
         if (this.outer._logger.isErrorEnabled()) {
            this.outer._logger.error("Error: " + error.toString(), error);
         }

         // Rethrowing, or wrapping anything else in an LOException, lets the catch clauses below
         // choose the handling by exception type.
         if (error instanceof LOException) {
            LOException e = (LOException)error;
            throw e;
         }

         LOException e = new LOException(error);
         throw e;
      }  catch (LOSessionExpiredException e1) {
         this.outer.view.showWarning(new SessionExpiredExitTask(this));
         return;
      } catch (LOBusinessException e1) {
         // "0250" opens login and "0207" logs out before login. Any other status code returns with
         // no dialog; only the progress stop and the flag reset apply.
         if (e1.getStatusCode().equals("0250")) {
            this.outer.view.notifyUserFromException(e1, new BusinessErrorLoginTask(this));
            return;
         } else {
            if (e1.getStatusCode().equals("0207")) {
               this.outer.view.notifyUserFromException(e1, new BusinessErrorLogoutTask(this));
            }

            return;
         }
      } catch (Exception e1) {
         // Anything not matched above gets the generic error dialog, whose task logs out and then
         // shows login.
         this.outer.view.showError(new UnexpectedErrorLogoutTask(this));
         return;
      } finally {
         this.outer.loginInProgress = false;
      }

   }

}
