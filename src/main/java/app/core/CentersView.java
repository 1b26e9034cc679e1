/*
 * View contract for the centers screen: it shows a center type or a located center, hides
 * progress, and shows an error or an empty state.
 */
package app.core;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;

public interface CentersView extends BaseView {

    void showCenterType(TipoCentro centerType);

    void showCenter(Localizacion coordenadas, TipoCentro centerType);

    void hideProgress();

    void showError(String errorMessage);

    void showEmptyState();
}
