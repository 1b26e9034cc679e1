/*
 * Presenter contract for the paged push message list. It holds the list returned by
 * getMessageList, tracks selection per message, and runs bulk actions on the selected messages.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.push.model.PushMessage;

import java.util.List;

import app.core.BaseView2;

public interface PushBuzonMessagesPresenter extends BaseView2 {
    void setView(PushBuzonMessagesView presenter);

    /**
     * Meant to be used together with hasMoreMessages, which tells whether another page exists.
     */
    void loadNextMessages();

    void refreshMessages();

    void markReadedMessages();

    void markUnreadedMessages();

    void selectAllMessages();

    void unselectAllMessages();

    void deleteMessages();

    void onCreateView();

    void onResumeView();

    void onDestroyView();

    void onActivateView();

    void onDectivateView(boolean isLopdActionDone);

    List<PushMessage> getMessageList();

    /**
     * Adds or removes the given message from the selection depending on isChecked.
     */
    void onSeleccionarMessage(PushMessage pushMessage, boolean isChecked);

    void showMessage(String categoryCode, boolean isRead);

    boolean hasMoreMessages();
}
