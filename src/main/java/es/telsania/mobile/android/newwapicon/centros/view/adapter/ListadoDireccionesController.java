/*
 * Callback an address row uses to report the tapped address's coordinates as a Localizacion.
 */
package es.telsania.mobile.android.newwapicon.centros.view.adapter;

import es.telsania.mobile.android.lib.centros.model.Localizacion;

public interface ListadoDireccionesController {

    public void onSelectDireccion(Localizacion localizacionSelect);

}
