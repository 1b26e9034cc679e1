/*
 * View contract for the notifications-disabled screen; it can only hide its toolbar.
 */
package es.telsania.mobile.android.newwapicon.push.contracts;

import app.core.LanguageAware;

public interface PushBuzonNotificacionesDesactivadasView extends LanguageAware {
    void hideToolbar();
}
