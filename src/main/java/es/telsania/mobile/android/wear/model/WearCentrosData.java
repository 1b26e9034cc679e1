/*
 * Copies a Centros result list and its total count into a Centros subtype, and attaches a
 * Localizacion alongside them.
 */
package es.telsania.mobile.android.wear.model;

import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.lib.centros.model.Localizacion;

public class WearCentrosData extends Centros {

    private Localizacion _localizacion;

    /**
     * centros must be non-null, because its getters are called on it directly.
     */
    public WearCentrosData(Centros centros, Localizacion localizacion) {
        this._localizacion = localizacion;
        super.setCentros(centros.getCentros());
        super.setTotalEncontrados(centros.getTotalEncontrados());
    }

    public Localizacion getLocalizacion() {
        return this._localizacion;
    }
}
