/*
 * Display operations a view exposes on top of ProgressView: loading and refresh indicators, empty
 * state, cards, account details, messages, dialogs and navigation visibility.
 */
package app.core;

import es.telsania.mobile.android.lib.common.rest.model.CuentaDetalleMovimientos;
import es.telsania.mobile.android.lib.common.rest.model.CuentaPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.TarjetaGenerica;

public interface MainView extends ProgressView {
    void notifyErrorNoConnection();

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showCard(TarjetaGenerica tarjeta);

    void showCards();

    void showMessage(Task2 mensajeObject);

    void hideMessage();

    /**
     * Receives the account summary and its movement details together in one call.
     */
    void showAccountDetails(CuentaPrincipal accountDetails, CuentaDetalleMovimientos accountMovements);

    void showRefreshing();

    void showPrompt();

    void showSuccess();

    void showDialog();

    void dismissDialog();

    void showSummary();

    void showDetails();

    void showNavigation();

    void hideNavigation();
}
