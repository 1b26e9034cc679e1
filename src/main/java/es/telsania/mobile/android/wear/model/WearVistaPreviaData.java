package es.telsania.mobile.android.wear.model;

import es.telsania.mobile.android.lib.common.rest.model.VistaPreviaData;

/**
 * {@link VistaPreviaData} con el añadido del estado del internet en el móvil.
 */

public class WearVistaPreviaData extends VistaPreviaData {

    // Indica si hay internet en el móvil
    private boolean isNetworkAvailable;
    // Indica si está registrado el cliente en la vista previa
    private boolean isVistaPreviaRegistered;
    // Indica si la aplicación esta en la linea abierta o no.
    private boolean isInLineaAbierta;

    public boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }

    public void setNetworkAvailable(boolean networkAvailable) {
        isNetworkAvailable = networkAvailable;
    }

    public boolean isVistaPreviaRegistered() {
        return isVistaPreviaRegistered;
    }

    public void setVistaPreviaRegistered(boolean vistaPreviaRegistered) {
        isVistaPreviaRegistered = vistaPreviaRegistered;
    }

    public boolean isInLineaAbierta() {
        return isInLineaAbierta;
    }

    public void setInLineaAbierta(boolean inLineaAbierta) {
        isInLineaAbierta = inLineaAbierta;
    }

}
