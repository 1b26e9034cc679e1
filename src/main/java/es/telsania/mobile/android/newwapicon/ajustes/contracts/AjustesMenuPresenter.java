/*
 * Presenter contract for a settings menu. It is bound to an AjustesMenuView through setView,
 * reports the current idioma, and exposes one do-action per menu entry plus three sharing actions.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface AjustesMenuPresenter extends Presenter {

    void setView(AjustesMenuView view);

    String getIdiomaActual();

    void doIdiomaConfiguracion(boolean pushBT);
    void doNotificaciones(boolean pushBT);
    void doMifid();
    void doOperativasYServicios();
    void doCatalogoProductos();
    void doTarifas();
    void doAvisoLegal();
    void doAtencionCliente();

    void doCompartirFacebook();
    void doCompartirTwitter();
    void doCompartirEmail();

}
