/*
 * Presenter for the centre detail screen, acting as a CentroLocationListener. onError stores the
 * view. onCentro reads the service list and the getNumeroCajeros count from a Centro and pushes
 * them, with the payment modes, to that view. onLocation asks the navigator from BasePresenter to
 * show the centre on a map, starting from the given location.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import android.location.Location;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.Centro;
import es.telsania.mobile.android.lib.centros.model.TipoServicio;
import app.core.CentroLocationListener;
import es.telsania.mobile.android.newwapicon.centros.contracts.DetalleCentroFragmentView;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class DetalleCentroFragmentPresenterImpl extends BasePresenter implements CentroLocationListener {

    private DetalleCentroFragmentView _view;
    CentrosManager _centrosManager;

    @Inject
    public DetalleCentroFragmentPresenterImpl(CentrosManager centrosManager) {
     _centrosManager = centrosManager;
    }

    /**
     * The view is set only here, so onError must have run before onCentro; otherwise _view is null
     * and onCentro throws NullPointerException.
     */
    @Override
    public void onError(DetalleCentroFragmentView view) {
        _view = view;
    }

    @Override
    public void onCentro(Centro centro, String modosPago) {
        List<TipoServicio> tiposServicio = centro.getServiciosCentro();
        int cajeros = centro.getNumeroCajeros();
        _view.doRefreshCentro(tiposServicio, cajeros, modosPago);
    }

    @Override
    public void onLocation(Centro centro, Location fromLoc) {
        getNavigator().showCenterOnMap(centro, fromLoc);
    }

}
