/*
 * View for the map fragment: it adds a Centros collection to the map, reacts to a selected Centro,
 * and reports no connection or a failure loading centres.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.Centros;
import es.telsania.mobile.android.newwapicon.common.contracts.Progress;

public interface MapaFragmentView extends Progress {
    void notifyErrorNoConnection();

    void doAddCentrosOnMap(Centros oficinas);

    void doCentroSelected(Centro centroSelccionado);

    void errorRecuperandoCentros();
}
