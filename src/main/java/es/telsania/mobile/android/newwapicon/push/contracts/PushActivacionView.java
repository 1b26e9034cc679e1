/*
 * View contract for push activation. It shows dialogs from resource ids, with plain or
 * CommandLabel buttons, and error notices that take a Task2 retry callback. It also resets the SMS
 * code field, checks the receive-SMS permission through a RunnableRequestPermission, and shows a
 * countdown in whole seconds.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;

import app.core.BaseView;
import app.core.Task2;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

public interface PushActivacionView extends BaseView {
    void notifyUser(int title, int message, int okBtn);
    void notifyUser(int title, int message, CommandLabel acceptCommand);
    void notifyUserFromException(Throwable t);
    void notifyUserFromException(Throwable t, Task2 callback);
    void askUser(int title, int message, CommandLabel acceptCommand, CommandLabel cancelCommand);
    /**
     * Each Task2 overload takes the task to run when the user retries.
     */
    void notifyErrorUnknownError(Task2 nuevaConexionTask);

    void notifyErrorNoMobile(Task2 nuevaConexionTask);

    void notifyErrorDeviceNotRegistered(Task2 nuevaConexionTask);

    void notifyErrorSessionExpired(Task2 nuevaConexionTask);

    void notifyUsuarioConsultivoPopUp();

    void notifyUsuarioMigradoPopUp();

    void notifyErrorUnknownError();

    void resetCodigoSMSEdit();

    void notifyUserActivarMasTarde();

    void checkPermissionReceiveSMS(RunnableRequestPermission runnableRequestPermission);

    void refreshCountDown(int segundosRestantes);
}
