/*
 * Presenter whose only action, going back, asks the navigator from BasePresenter to show the list.
 */
package app.core;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Inject;

public final class NavigationPresenter extends BasePresenter implements ConfiguracionPresenter {

    @Inject
    public NavigationPresenter() {
    }

    @Override // app.core.ConfiguracionPresenter
    public final void doGoBack() {
        getNavigator().showList();
    }
}
