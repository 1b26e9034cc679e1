/*
 * View for the detail fragment: it receives the TipoServicio list with the mostrarServicios int
 * and mostrarHorario string, and also declares startProgress and stopProgress.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.TipoServicio;
import es.telsania.mobile.android.newwapicon.common.contracts.Progress;

import java.util.List;

public interface DetalleCentroFragmentView extends Progress {
    void doRefreshCentro(List<TipoServicio> tiposServicios, int mostrarServicios, String mostrarHorario);

    void startProgress();

    void stopProgress();
}
