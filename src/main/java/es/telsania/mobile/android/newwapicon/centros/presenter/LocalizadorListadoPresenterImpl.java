/*
 * Presenter for the centre list that keeps the attached view. When a centre is picked, it passes
 * the centre, its services text and the starting location to the BasePresenter navigator, which
 * opens the centre's details.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import android.location.Location;

import es.telsania.mobile.android.lib.centros.model.Centro;
import app.core.LocalizadorListadoPresenter;
import app.core.BaseView;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

public class LocalizadorListadoPresenterImpl extends BasePresenter implements LocalizadorListadoPresenter {

    private BaseView _view;

    @Inject
    public LocalizadorListadoPresenterImpl() {
    }

    @Override
    public void attachView(BaseView view) {
        _view = view;
    }

    @Override
    public void onDetalleCentro(Centro centro, String serviciosCentro, Location fromLoc) {
        getNavigator().showCenterInfo(centro, serviciosCentro, fromLoc);
    }

}
