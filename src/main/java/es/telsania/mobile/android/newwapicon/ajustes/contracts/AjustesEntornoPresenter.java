/*
 * Declares the presenter side of a settings screen that holds two separate selections,
 * EntornoLineaAbierta and EntornoServiciosRest. For each one it exposes the current choice, the
 * list of options to pick from, and a do…Seleccionado callback that reports a new pick.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;
import es.telsania.mobile.android.newwapicon.common.utils.EntornosSettings;

import java.util.List;

public interface AjustesEntornoPresenter extends Presenter {

    EntornosSettings.EntornoLineaAbierta getEntornoSeleccionadoLineaAbierta();

    EntornosSettings.EntornoServiciosRest getEntornoSeleccionadoServiciosRest();

    List<EntornosSettings.EntornoLineaAbierta> getEntornosLineaAbierta();

    List<EntornosSettings.EntornoServiciosRest> getEntornosServiciosRest();

    void doEntornoLineaAbiertaSeleccionado(EntornosSettings.EntornoLineaAbierta entorno);

    void doEntornoServiciosRestSeleccionado(EntornosSettings.EntornoServiciosRest entorno);

}
