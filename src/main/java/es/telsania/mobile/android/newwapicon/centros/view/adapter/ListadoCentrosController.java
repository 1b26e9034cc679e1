/*
 * Callback a tapped centre row uses to report its Centro and distance text.
 */
package es.telsania.mobile.android.newwapicon.centros.view.adapter;

import es.telsania.mobile.android.lib.centros.model.Centro;

public interface ListadoCentrosController {

    void onDetalleCentro(Centro centro, String distance);

}
