/*
 * View side of address search: it receives the search text and the selected Localizacion, reports
 * a failed address lookup, and shows or hides progress.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

public interface BusquedaCentroView extends BaseView {
    void doSearchDirectio(String message);

    void doSetResultSelectDireccion(Localizacion value);

    void errorBuscandoDirecciones();

    void startProgress();

    void stopProgress();
}
