/*
 * Built only through the static create method. Each get call takes an implementation from the
 * provider, passes it to bindAtencionClientePresenter and returns the bound presenter.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Factory that exposes a AtencionClientePresenterImpl from the provider as AtencionClientePresenter via
 * the fragment module.
 */
public final class FragmentPresenterFactory implements Factory<AtencionClientePresenter> {
    private final CommonFragmentModule module;
    private final Provider<AtencionClientePresenterImpl> provider;

    @Override
    public final AtencionClientePresenter get() {
        // The provider is queried on every call, so instance sharing follows the provider's scope.
        // A null result from the module is refused below with a NullPointerException.
        AtencionClientePresenter presenter = this.module.bindAtencionClientePresenter(this.provider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    private FragmentPresenterFactory(CommonFragmentModule module, Provider<AtencionClientePresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FragmentPresenterFactory create(CommonFragmentModule module, Provider<AtencionClientePresenterImpl> provider) {
        return new FragmentPresenterFactory(module, provider);
    }
}
