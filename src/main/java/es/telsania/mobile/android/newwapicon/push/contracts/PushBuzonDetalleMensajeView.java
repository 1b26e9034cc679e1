/*
 * View contract for one push message: shows the message and its toolbar, and asks for delete
 * confirmation.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.push.model.PushMessage;

import app.core.LanguageAware;
import app.core.Task2;

public interface PushBuzonDetalleMensajeView extends LanguageAware {

    void showMessageToolbar();

    void showMessage(PushMessage message);

    /**
     * The given task runs only if the user confirms.
     */
    void askUserBorrarMensaje(Task2 task);
}
