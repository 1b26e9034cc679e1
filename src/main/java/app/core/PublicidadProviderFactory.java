/*
 * Turns the advertising presenter implementation into the PublicidadPresenter binding. Each get()
 * takes a new implementation from the provider, passes it through the module's bind method and
 * returns the result, with no caching.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;
import es.telsania.mobile.android.newwapicon.publicidad.presenter.PublicidadPresenterImpl;

import javax.inject.Provider;

/**
 * Supplies a PublicidadPresenter by passing the PublicidadPresenterImpl from the provider through CommonFragmentModule.bindPublicidadPresenter.
 */
public final class PublicidadProviderFactory implements Factory<PublicidadPresenter> {
    /**
     * The module whose bind method maps the implementation to the interface. It is fixed for the
     * factory's life.
     */
    private final CommonFragmentModule module;
    private final Provider<PublicidadPresenterImpl> provider;

    @Override
    public final PublicidadPresenter get() {
        PublicidadPresenter result = this.module.bindPublicidadPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private PublicidadProviderFactory(CommonFragmentModule module, Provider<PublicidadPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The only way to build the factory, since the constructor is private. Neither argument is
     * used until get().
     */
    public static PublicidadProviderFactory create(CommonFragmentModule module, Provider<PublicidadPresenterImpl> provider) {
        return new PublicidadProviderFactory(module, provider);
    }
}
