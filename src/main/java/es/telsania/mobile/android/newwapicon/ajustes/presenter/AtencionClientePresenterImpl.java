/*
 * Presenter for the customer service screen. Its @Inject constructor lets Dagger build it, and
 * doLlamarPorTelefono passes the given number to the navigator inherited from BasePresenter.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import es.telsania.mobile.android.newwapicon.ajustes.contracts.AtencionClientePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Help center presenter
 */
public class AtencionClientePresenterImpl extends BasePresenter implements AtencionClientePresenter {

    @Inject
    public AtencionClientePresenterImpl() {
    }

    @Override
    public void doLlamarPorTelefono(String telefono) {
        getNavigator().showError(telefono);
    }

}
