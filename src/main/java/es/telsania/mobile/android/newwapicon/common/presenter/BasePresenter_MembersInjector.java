/*
 * Fills the _navigator field of a BasePresenter that has already been built, taking the value from
 * a Navigator provider. Factories call injectMembers on a fresh instance right after its
 * constructor returns.
 */
package es.telsania.mobile.android.newwapicon.common.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector implements MembersInjector<BasePresenter> {
    private final Provider<Navigator> _navigatorProvider;

    public BasePresenter_MembersInjector(Provider<Navigator> navigatorProvider) {
        assert navigatorProvider != null;
        this._navigatorProvider = navigatorProvider;
    }

    @Override
    public final void injectMembers(BasePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called once for each injected instance, so whether presenters share one
        // Navigator depends on the provider's scope.
        instance._navigator = _navigatorProvider.get();
    }

    public static MembersInjector<BasePresenter> create(Provider<Navigator> navigatorProvider) {
        return new BasePresenter_MembersInjector(navigatorProvider);
    }
}
