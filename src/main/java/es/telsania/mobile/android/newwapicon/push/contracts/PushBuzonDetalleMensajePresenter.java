/*
 * Presenter contract for a single push message detail screen. It attaches a
 * PushBuzonDetalleMensajeView, follows its lifecycle, marks or deletes the given PushMessage, and
 * opens links in an embedded or external browser.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.push.model.PushMessage;

import app.core.BaseView2;

public interface PushBuzonDetalleMensajePresenter extends BaseView2 {
    void onResumeView();
    void setView(PushBuzonDetalleMensajeView presenter);
    void onDestroyView();
    void markReadedMessage(PushMessage message);
    void markUnreadedMessage(PushMessage message);
    void deleteMessage(PushMessage message);
    void onActivateView(String linkMessage);
    void launchBrowserEmbedded(String url);
    void launchBrowserExternal(String message);
}
