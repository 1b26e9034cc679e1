/*
 * Customer service presenter with no fields of its own; its one operation relies on the navigator
 * inherited from BasePresenter.
 */
package app.core;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

public final class AtencionClientePresenterImpl extends BasePresenter implements AtencionClientePresenter {
    /**
     * Empty injectable constructor; AtencionDependenciesFactory supplies the navigator after
     * construction.
     */
    @Inject
    public AtencionClientePresenterImpl() {
    }

    /**
     * Hands section unchanged to the navigator inherited from BasePresenter.
     */
    @Override
    public final void navigateTo(String section) {
        getNavigator().showError(section);
    }
}
