package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.common.contracts.RunnableRequestPermission;

import app.core.BaseView;
import app.core.Task2;

/**
 * View side of activation; error notices that take a Task2 receive a task along with the error.
 */
public interface PushActivacionView extends BaseView {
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

    /**
     * Receives the seconds still remaining, not elapsed.
     */
    void refreshCountDown(int segundosRestantes);
}
