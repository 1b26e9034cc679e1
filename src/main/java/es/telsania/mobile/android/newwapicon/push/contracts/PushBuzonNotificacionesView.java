/*
 * View contract for the inbox container. It toggles the mark-read and mark-unread menu items, the
 * select-all control, and the list or message toolbar.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import app.core.BaseView;

public interface PushBuzonNotificacionesView extends BaseView{
    void hideMenuMarkReaded();
    void hideMenuMarkUnreaded();
    void setCheckedAllVisibility(boolean b);
    void showMessageListToolbar(boolean markRead, boolean markUnread);
    void showMessageToolbar();
    void showBuzon();
    void hideToolbar();
}
