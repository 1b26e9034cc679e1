package app.core;

import es.telsania.mobile.android.lib.push.loauth.exceptions.LOBusinessException;
import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

/**
 * View of the preview activation flow. The retained VistaPreviaActivacionPersistentFragment
 * implements it and forwards each call to its host, VistaPreviaActivacionActivity, which
 * implements it too (the dialogs and progress through BaseActivity).
 */
public interface VistaPreviaActivacionView {
    void showError(Task2 onAccept);

    /** Generic error notice; accepting only closes it. */
    void onLoaded();

    /** Notice after an expired session; accepting runs onAccept. */
    void showWarning(Task2 onAccept);

    /** The user's access level is below the one the preview needs; accepting exits. */
    void onCancel();

    /** Company users get no preview; accepting exits. */
    void onRetry();

    /** Migrated users get no preview; accepting exits. */
    void onFinish();

    void showBusinessError(LOBusinessException e);

    /** A server message (business code 0250) under a fixed title. */
    void showAttention(String message);

    boolean isTabletLayout();

    void notifyErrorNoConnection();

    void notifyUser(int title, int message, CommandLabel acceptCommand);

    void notifyUser(int title, int message, int okBtn);

    void notifyUserFromException(Throwable t);

    void notifyUserFromException(Throwable t, Task2 callback);

    void askUser(int title, int message, CommandLabel acceptCommand, CommandLabel cancelCommand);

    void startProgress();

    void stopProgress();
}
