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
        // The movement list is taken on the calling thread, before the rest is handed to the
        // repository executor.
        owner.movements = vistaPreviaData.getListaMovimientos();
        owner.repository.execute(new Runnable() {
            @Override
            public void run() {
                if (vistaPreviaData!=null) {
                    InfoPrincipal info = vistaPreviaData.getInfoPrincipal();
                    if (vistaPreviaData.isUsuarioEmpresa()) {
                        // enterprise users only get their own message
                        owner.view.showCompanyMessage();

                    } else if(info!=null) {
                        // When there is neither a main account nor a main card, only the
                        // no-products state is shown and no headers are set.
                        if (!info.hasCuentaPrincipal() && !info.hasTarjetaPrincipal()){
                            owner.view.showNoProducts();
                            return;
                        }

                        // Update headers
                        if (!info.hasCuentaPrincipal()) {
                            owner.view.showNoAccount();
                        } else {
                            owner.view.showAccount(info.getCuentaPrincipal(),vistaPreviaData.getCuenta());
                        }

                        // Update products
                        // no main card and no card products: show the no-cards state
                        if (!info.hasTarjetaPrincipal()) {
                            if (!vistaPreviaData.hasTarjetas()) {
                                owner.view.showNoCards();
                                return;
                            }
                        } else if (vistaPreviaData.getTarjeta()!=null) {
                            owner.view.showCard(vistaPreviaData.getTarjeta());
                            return;
                        }
                        owner.view.showProducts();
                    }
                }
            }
        });
	}

	@Override
	public final void onFailure(Throwable error) {
		// Session expiry is shown directly. Other errors are posted through a UiTask.
		if (error instanceof LOSessionExpiredException) {
            owner.view.showSessionExpired();

		} else {
            owner.view.post(new UiTask() {
                @Override
                public void execute() {
                    owner.view.showError();
                }
            });
		}
	}
}
