/*
 * Supplies AppsDestacadasPresenter to consumers by taking an AppsDestacadasPresenterImpl from the
 * provider and passing it to the module's provideServiciosPresenter method. The factory holds only
 * the module and provider, and each get() call asks the provider again instead of caching the
 * presenter.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.servicios.contracts.AppsDestacadasPresenter;
import es.telsania.mobile.android.newwapicon.servicios.presenter.AppsDestacadasPresenterImpl;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvideServiciosPresenterFactory implements Factory<AppsDestacadasPresenter> {
    private final CommonFragmentModule module;
    private final Provider<AppsDestacadasPresenterImpl> serviciosPresenterProvider;

    public CommonFragmentModule_ProvideServiciosPresenterFactory(CommonFragmentModule module, Provider<AppsDestacadasPresenterImpl> serviciosPresenterProvider) {
        assert module != null;

        this.module = module;
        assert serviciosPresenterProvider != null;

        this.serviciosPresenterProvider = serviciosPresenterProvider;
    }

    @Override
    public final AppsDestacadasPresenter get() {
        // Whatever provideServiciosPresenter returns is injected as is, and a null from it ends in
        // the NullPointerException below because the method is not marked nullable.
        AppsDestacadasPresenter presenter = this.module.provideServiciosPresenter(this.serviciosPresenterProvider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<AppsDestacadasPresenter> create(CommonFragmentModule module, Provider<AppsDestacadasPresenterImpl> provider) {
        return new CommonFragmentModule_ProvideServiciosPresenterFactory(module, provider);
    }
}
