/*
 * View for the locator screen: it runs nearby and office searches, shows the search fragment for a
 * TipoCentro, and searches a Localizacion with a TipoCentro. It also shows or hides progress and
 * reports address-lookup failures.
 */
package es.telsania.mobile.android.newwapicon.centros.contracts;

import es.telsania.mobile.android.lib.centros.model.Localizacion;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.common.contracts.BaseView;

public interface LocalizadorView extends BaseView {
    void doBuscarOficinasCercanas();

    void showBusquedaFragment(TipoCentro tipoCentro);

    void doBuscarDireccion(Localizacion resultList, TipoCentro mTipoCentro);

    void doBuscarOficina(String address);

    void startProgress();

    void stopProgress();

    void errorBuscandoDirecciones();
}
