/*
 * Dagger factory that supplies the LocalizadorBusquedaPresenter binding from CommonActivityModule.
 * Each get() call asks the provider for a BusquedaCentroPresenterImpl and passes it to the
 * module's bind method.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

public final class BranchSearchPresenterFactory implements Factory<LocalizadorBusquedaPresenter> {
    private final CommonActivityModule module;
    private final Provider<BusquedaCentroPresenterImpl> provider;

    @Override
    public final LocalizadorBusquedaPresenter get() {
        LocalizadorBusquedaPresenter obj = this.module.bindBusquedaCentroPresenter(this.provider.get());
        if (obj != null) {
            return obj;
        }
        // Reached only when the module's bind method returns null, which a non-@Nullable provision
        // may not do, so null never reaches the injection site.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private BranchSearchPresenterFactory(CommonActivityModule module, Provider<BusquedaCentroPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only way to build the factory, since the constructor is private.
     */
    public static BranchSearchPresenterFactory create(CommonActivityModule module, Provider<BusquedaCentroPresenterImpl> provider2) {
        return new BranchSearchPresenterFactory(module, provider2);
    }
}
