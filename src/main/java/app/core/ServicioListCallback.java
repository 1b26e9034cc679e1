/*
 * Receives Servicio lists: a full load, an incremental change made of added and updated items plus
 * removed ids, and a list to show along with nuevas.
 */
package app.core;

import es.telsania.mobile.android.lib.servicios.model.Servicio;

import java.util.List;

public interface ServicioListCallback {
    void onServiciosLoaded(List<Servicio> servicios);

    void onServiciosUpdated(List<Servicio> addedItems, List<Servicio> updatedItems, List<String> removedItemIds);

    void showServicios(List<Servicio> servicios, List<String> nuevas);
}
