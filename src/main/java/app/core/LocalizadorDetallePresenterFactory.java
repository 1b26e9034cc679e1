/*
 * Adapts the provider of DetalleCentroFragmentPresenterImpl to the CentroLocationListener type
 * through the fragment module's bindCentroLocationPresenter. The provider is read once per get().
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.DetalleCentroFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a CentroLocationListener by passing the DetalleCentroFragmentPresenterImpl from the provider through CommonFragmentModule.bindCentroLocationPresenter.
 */
public final class LocalizadorDetallePresenterFactory implements Factory<CentroLocationListener> {
    private final CommonFragmentModule module;
    private final Provider<DetalleCentroFragmentPresenterImpl> provider;

    @Override
    public final CentroLocationListener get() {
        // Each call takes a presenter from the provider. Whether two listeners are the same object
        // depends on that provider's scope.
        CentroLocationListener result = this.module.bindCentroLocationPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private LocalizadorDetallePresenterFactory(CommonFragmentModule module, Provider<DetalleCentroFragmentPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Builds the factory with the given module and provider. Neither is touched until get().
     */
    public static LocalizadorDetallePresenterFactory create(CommonFragmentModule module, Provider<DetalleCentroFragmentPresenterImpl> provider) {
        return new LocalizadorDetallePresenterFactory(module, provider);
    }
}
