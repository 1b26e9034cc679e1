/*
 * Presenter for the centre search screen that sends each user action straight back to its view.
 * setView stores the view, and then doSelectTipoBusqueda, doOficinasCercanas and doBuscar each
 * call the matching view method and do no work of their own.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.centros.contracts.BusquedaCentroFragmentPresenter;
import es.telsania.mobile.android.newwapicon.centros.contracts.BusquedaCentroFragmentView;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

public class BusquedaCentroFragmentPresenterImpl extends BasePresenter implements BusquedaCentroFragmentPresenter {

    private BusquedaCentroFragmentView _view;
    CentrosManager _centrosManager;

    @Inject
    public BusquedaCentroFragmentPresenterImpl(CentrosManager centrosManager) {
    _centrosManager = centrosManager;
    }

    /**
     * Must run before any do method, because each of them dereferences _view; calling one first
     * throws NullPointerException.
     */
    @Override
    public void setView(BusquedaCentroFragmentView view) {
        _view = view;
    }


    @Override
    public void doSelectTipoBusqueda(TipoCentro tipoBusqueda) {
        _view.selectTipoBusqueda(tipoBusqueda);
    }

    @Override
    public void doOficinasCercanas() {
        _view.selectOficinasCercanas();
    }

    @Override
    public void doBuscar() {
        _view.doBuscar();
    }
}
