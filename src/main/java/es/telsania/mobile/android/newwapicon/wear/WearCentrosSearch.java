/*
 * Waits on the service's lock until its connection flag is set. It then reads the current location
 * and starts a centres search near it. Results go to a WearCentrosSubscriber tagged with this
 * request's id.
 */
package es.telsania.mobile.android.newwapicon.wear;

import es.telsania.mobile.android.lib.centros.model.Localizacion;

final class WearCentrosSearch implements Runnable {
    private WearListenerService service;
    /**
     * Request id that every reply to the watch carries back.
     */
    final long id;

    WearCentrosSearch(final WearListenerService wl, final long id) {
        this.service = wl;
        this.id = id;
    }

    @Override
    public final void run() {
        final WearListenerService serv = service;
        synchronized (serv._lock) {
            try {
                // woken up by onConnected or onConnectionFailed once the location request has finished
                while (!serv._connectionDone) serv._lock.wait();
            } catch (InterruptedException e) {

            }
            final Localizacion localizacion = serv.getCurrentLocalizacion();
            // The location is also handed to the subscriber, so the reply pairs results with the
            // coordinates that were searched.
            serv._centrosManager.buscarPorCoordenada(localizacion, 5, new WearCentrosSubscriber(this, localizacion));
        }
    }
}
