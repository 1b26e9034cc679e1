/*
 * Callbacks that report a change of location, of the selected center and its type, of the search
 * query or of the index, plus failures.
 */
package app.core;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface CentersListener {
    void onLocationChanged(Localizacion location);

    void onCenterChanged(Localizacion location, TipoCentro centerType);

    void onFailure(MapaFragmentView failure);

    void onQueryChanged(String query);

    void onIndexChanged(int index);
}
