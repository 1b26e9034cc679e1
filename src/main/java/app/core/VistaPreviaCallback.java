/*
 * Receives the result of a preview data load for a MovementsPresenter and turns it into view
 * calls. onData sets the presenter's movement list at once, then runs the screen decision as a
 * Runnable on the presenter's repository, choosing by user type, main account and main card.
 * onFailure separates session expiry from other errors.
 */
package app.core;

import es.telsania.mobile.android.lib.common.rest.model.InfoPrincipal;
import es.telsania.mobile.android.lib.common.rest.model.VistaPreviaData;
import es.telsania.mobile.android.lib.push.loauth.exceptions.LOSessionExpiredException;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;

final class VistaPreviaCallback implements VistaPreviaDataManager.DataCallback {
    final MovementsPresenter owner;

    VistaPreviaCallback(MovementsPresenter presenter) {
        owner = presenter;
    }

	@Override
	public final void onData(final VistaPreviaData vistaPreviaData) {
        owner.movements = vistaPreviaData.getListaMovimientos();
        owner.repository.execute(new Runnable() {
            @Override
            public void run() {
                if (vistaPreviaData!=null) {
                    InfoPrincipal info = vistaPreviaData.getInfoPrincipal();
                    if (vistaPreviaData.isUsuarioEmpresa()) {
                        // enterprise users only get their own message
                        owner.view.showDialog();

                    } else if(info!=null) {
                        // With neither a main account nor a main card only the summary is shown,
                        // skipping the header and product steps.
                        if (!info.hasCuentaPrincipal() && !info.hasTarjetaPrincipal()){
                            owner.view.showSummary();
                            return;
                        }

                        // Update headers
                        if (!info.hasCuentaPrincipal()) {
                            owner.view.showSuccess();
                        } else {
                            owner.view.showAccountDetails(info.getCuentaPrincipal(),vistaPreviaData.getCuenta());
                        }

                        // Update products
                        // no main card and no card products: show the no-cards state
                        if (!info.hasTarjetaPrincipal()) {
                            // No main card but card products present falls through to
                            // showRefreshing, as does a main card whose card data is null.
                            if (!vistaPreviaData.hasTarjetas()) {
                                owner.view.showCards();
                                return;
                            }
                        } else if (vistaPreviaData.getTarjeta()!=null) {
                            // Main card with card data: the card is shown and showRefreshing is
                            // not reached.
                            owner.view.showCard(vistaPreviaData.getTarjeta());
                            return;
                        }
                        owner.view.showRefreshing();
                    }
                }
            }
        });
	}

	@Override
	public final void onFailure(Throwable error) {
		// Session expiry is shown directly. Other errors are passed to the view as a Task2.
		if (error instanceof LOSessionExpiredException) {
            owner.view.hideNavigation();

		} else {
            // The view decides when the Task2 runs; running it reports the error as a lost
            // connection.
            owner.view.showMessage(new Task2() {
                @Override
                public void execute() {
                    owner.view.notifyErrorNoConnection();
                }
            });
		}
	}
}
