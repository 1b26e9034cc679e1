/*
 * Contract for a view that exposes its push message collection and takes bulk actions on those
 * messages: refresh, mark read or unread, select or unselect all, and delete.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.push.PushMessageCollection;

public interface ActionDestinationView {
    PushMessageCollection getMessages();
    void refreshMessages();
    void markReadedMessages();
    void markUnreadedMessages();
    void selectAllMessages();
    void unselectAllMessages();
    void deleteMessages();
}
