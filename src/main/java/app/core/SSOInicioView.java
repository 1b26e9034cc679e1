package app.core;

import es.telsania.mobile.android.newwapicon.common.utils.CommandLabel;

/**
 * View of the SSO start screen: implemented by SSOInicioActivity and by the retained
 * SSOInicioPersistentFragment, which forwards each call to its host activity. The presenter
 * reaches the screen through it.
 */
public interface SSOInicioView {

    void refreshLogin();

    void showMonthList();

    void showYearList();

    void showSmsError();

    void showConnectionError();

    void showConnectionErrorRetry();

    void showPinError();

    void showError();

    void showErrorWithAction(Task2 task);

    void showErrorWithCallback(Task2 task);

    void showWarningWithCallback(Task2 task);

    void onEmptyAction();

    void onIdle();

    void onUrlChanged(String message);

    void showProgressBrowser();

    void hideProgressBrowser();

    void setSmsCountdown(int count);

    void showHeLeidoFragment(String message);

    boolean isTabletLayout();

    void notifyErrorNoConnection();

    void notifyUser(int titleId, int messageId, int labelId);

    void notifyUser(int titleId, int messageId, CommandLabel label);

    void notifyUserFromException(Throwable error);

    void notifyUserFromException(Throwable error, Task2 task);

    void askUser(int titleId, int messageId, CommandLabel negativeLabel, CommandLabel positiveLabel);

    void startProgress();

    void stopProgress();
}
