/*
 * Presenter contract for the screen shown when notifications are disabled; its action re-enables
 * them.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import app.core.BaseView2;

public interface PushBuzonNotificacionesDesactivadasPresenter extends BaseView2 {
    void doActivarNotificaciones();

    void setView(PushBuzonNotificacionesDesactivadasView view);

    void onCreateView();
}
