/*
 * Presenter contract for the notifications inbox container. It attaches the view, exposes the
 * fingerprint flow, handles returns from the detail and disabled screens, and answers selection
 * queries on a PushMessageCollection.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import es.telsania.mobile.android.lib.push.PushMessageCollection;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.BaseView2;
import app.core.FingerprintFlowManager;

public interface PushBuzonNotificacionesPresenter extends BaseView2 {
    void setView(PushBuzonNotificacionesView presenter);

    FingerprintFlowManager getFingerprintFlowManager();

    void onCreateView(boolean isGranted, String linkMessage);

    void launchLineaAbierta(BaseActivity activity);

    void onResumeFromNotificacionesDesactivadas();

    void onResumeFromBuzonDetalle(BaseActivity activity);

    /**
     * Called when the mark menu opens, with the current selection, so the menu can be adjusted.
     */
    void onMarkMenuOpen(PushMessageCollection selectedMessages);

    boolean isAllSelected(PushMessageCollection selectedMessages);

    /**
     * isAllSelected and selectedCount both answer from the collection passed in rather than from
     * stored state.
     */
    int selectedCount(PushMessageCollection selectedMessages);

    void messagesSelectedChanged();
}
