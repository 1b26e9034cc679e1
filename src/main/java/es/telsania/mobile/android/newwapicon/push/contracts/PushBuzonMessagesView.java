/*
 * View contract for the message list, adding progress and language support. It reports data
 * changes, empty state and operation errors, and locks or unlocks the UI.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import app.core.LanguageAware;
import app.core.Task2;
import app.core.ProgressView;

public interface PushBuzonMessagesView extends ProgressView, LanguageAware {
    void doShowMessageToolbar();

    void notifyDataChanges();

    void notifyNoMessages(boolean show);

    void notifyErrorTokenExpired(Task2 loginTask);

    void notifyErrorMarkUnread();

    void notifyErrorMarkRead();

    void notifyErrorDelete();

    void unlockUI();

    void lockUI();

    void showMessageListToolbar(boolean marcarLeidosVisible, boolean marcarNoLeidosVisible);

    /**
     * The count is shown to the user, and doDelete runs only on confirmation.
     */
    void askUserBorrarMensajes(int totalSelected, Task2 doDelete);

    void notifyErrorUnknown();

    void stopProgressPaging();

    void startProgressPaging();

    void hideToolbar();
}
