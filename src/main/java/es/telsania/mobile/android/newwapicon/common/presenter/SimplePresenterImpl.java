/*
 * A concrete presenter with no members of its own, adding only an injectable constructor to
 * BasePresenter.
 */
package es.telsania.mobile.android.newwapicon.common.presenter;

import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;

import javax.inject.Inject;

/**
 * Implementación generica para un presentador
 */
public class SimplePresenterImpl extends BasePresenter implements SimplePresenter {

    @Inject
    public SimplePresenterImpl() {
        super();
    }
}
