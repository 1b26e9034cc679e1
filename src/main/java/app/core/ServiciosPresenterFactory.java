/*
 * Adapts the catalogue fragment presenter to the ServicioView type for injection. create stores
 * the module and provider. Each get() fetches a presenter from the provider, hands it to the
 * module's bind method and returns that method's result.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a ServicioView by passing the CatalogoAppsFragmentPresenterImpl from the provider through CommonFragmentModule.bindCatalogoAppsFragmentPresenter.
 */
public final class ServiciosPresenterFactory implements Factory<ServicioView> {
    private final CommonFragmentModule module;
    private final Provider<CatalogoAppsFragmentPresenterImpl> provider;

    @Override
    public final ServicioView get() {
        // The provider is asked on every get(), so each call can yield a different presenter
        // unless the provider itself is scoped.
        ServicioView result = this.module.bindCatalogoAppsFragmentPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private ServiciosPresenterFactory(CommonFragmentModule module, Provider<CatalogoAppsFragmentPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ServiciosPresenterFactory create(CommonFragmentModule module, Provider<CatalogoAppsFragmentPresenterImpl> provider) {
        return new ServiciosPresenterFactory(module, provider);
    }
}
