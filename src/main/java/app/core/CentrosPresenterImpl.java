package app.core;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.lib.centros.model.TipoCentro;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter that relays events to the CentroCallback registered by showCallback. showCallback must
 * run first, because the other methods dereference the callback and throw NullPointerException
 * while it is unset.
 */
public final class CentrosPresenterImpl extends BasePresenter implements CentrosView {
    private CentrosManager manager;
    private CentroCallback view;

    @Inject
    public CentrosPresenterImpl(CentrosManager manager) {
        this.manager = manager;
    }

    @Override
    public final void showCallback(CentroCallback view) {
        this.view = view;
    }

    @Override
    public final void showTipo(TipoCentro type) {
        this.view.onTipo(type);
    }

    @Override
    public final void hide() {
        // hide maps to onLoaded, and refresh below maps to onError.
        this.view.onLoaded();
    }

    @Override
    public final void refresh() {
        this.view.onError();
    }
}
