/*
 * Presenter contract with a single action that receives a telephone number as a string.
 */
package es.telsania.mobile.android.newwapicon.ajustes.contracts;

import es.telsania.mobile.android.newwapicon.common.contracts.Presenter;

public interface AtencionClientePresenter extends Presenter {

    void doLlamarPorTelefono(String telefono);

}
