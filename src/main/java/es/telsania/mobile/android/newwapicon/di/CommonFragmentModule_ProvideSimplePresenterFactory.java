/*
 * Exposes the SimplePresenter interface by fetching a SimplePresenterImpl from the provider and
 * passing it through the module's provideSimplePresenter method. Nothing is cached here: every
 * get() call performs the lookup and module call again.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideSimplePresenterFactory implements Factory<SimplePresenter> {
    private final CommonFragmentModule module;
    private final Provider<SimplePresenterImpl> simplePresenterProvider;

    public CommonFragmentModule_ProvideSimplePresenterFactory(CommonFragmentModule module, Provider<SimplePresenterImpl> simplePresenterProvider) {
        assert module != null;

        this.module = module;
        assert simplePresenterProvider != null;

        this.simplePresenterProvider = simplePresenterProvider;
    }

    @Override
    public final SimplePresenter get() {
        SimplePresenter presenter = this.module.provideSimplePresenter(this.simplePresenterProvider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    /**
     * Static shorthand for the constructor; the arguments are subject to the same assertion-only
     * null checks as direct construction.
     */
    public static Factory<SimplePresenter> create(CommonFragmentModule module, Provider<SimplePresenterImpl> provider) {
        return new CommonFragmentModule_ProvideSimplePresenterFactory(module, provider);
    }
}
