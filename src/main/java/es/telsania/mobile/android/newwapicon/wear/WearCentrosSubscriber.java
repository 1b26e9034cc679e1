/*
 * Sends the results of one centres search to the watch through the service's static messenger
 * helper. Each emitted Centros becomes MSG_RESPONSE_CENTROS_DATA, together with the searched
 * location. An error becomes MSG_RESPONSE_ERROR. Both messages carry the parent's request id.
 */
package es.telsania.mobile.android.newwapicon.wear;

import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.wear.model.ErrorData;
import es.telsania.mobile.android.wear.model.WearCentrosData;

import app.core.BaseSubscriber;

final class WearCentrosSubscriber extends BaseSubscriber {
    private WearCentrosSearch parent;
    /**
     * Location the search used; it goes out with every data reply.
     */
    private Localizacion localizacion;

    WearCentrosSubscriber(final WearCentrosSearch wl2, final Localizacion localizacion) {
        this.parent = wl2;
        this.localizacion = localizacion;
    }

    /**
     * Completion sends no message; the watch only ever gets data or error replies.
     */
    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(final Throwable e) {
        WearListenerService._messengerHelper.sendMessage("MSG_RESPONSE_ERROR", parent.id, new ErrorData(e));
    }

    @Override
    public final void onNext(final Object object) {
        // onNext expects a Centros; any other object type throws ClassCastException here.
        Centros centros = (Centros) object;
        WearListenerService._messengerHelper.sendMessage("MSG_RESPONSE_CENTROS_DATA", parent.id, new WearCentrosData(centros, localizacion));
    }
}
