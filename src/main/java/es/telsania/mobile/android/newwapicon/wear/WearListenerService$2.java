package es.telsania.mobile.android.newwapicon.wear;

import es.telsania.mobile.android.lib.centros.model.Localizacion;

final class WearListenerService$2 implements Runnable {
    private WearListenerService service;
    final long id;

    WearListenerService$2(final WearListenerService wl, final long id) {
        this.service = wl;
        this.id = id;
    }

    @Override
    public final void run() {
        final WearListenerService serv = service;
        synchronized (serv._lock) {
            try {
                // woken up by onConnected once the location request has finished
                serv._lock.wait();
            } catch (InterruptedException e) {

            }
            final Localizacion localizacion = serv.getCurrentLocalizacion();
            serv._centrosManager.buscarPorCoordenada(localizacion, 5, new WearListenerService$2$3(this, localizacion));
        }
    }
}
