/*
 * Adapts the provider of ConsejosYSugerenciasPresenterImpl to the ConsejosYSugerenciasPresenter
 * type through the activity module. Each get() reads the provider once and passes the result to
 * the module's bind method.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

/**
 * Supplies a ConsejosYSugerenciasPresenter by passing the ConsejosYSugerenciasPresenterImpl from the provider through CommonActivityModule.bindConsejosYSugerenciasPresenter.
 */
public final class DetalleCentroPresenterFactory implements Factory<ConsejosYSugerenciasPresenter> {
    private final CommonActivityModule module;
    private final Provider<ConsejosYSugerenciasPresenterImpl> provider;

    @Override
    public final ConsejosYSugerenciasPresenter get() {
        // The implementation comes from the provider on every call. Whether callers share one
        // presenter depends on that provider's scope, not on this class.
        ConsejosYSugerenciasPresenter result = this.module.bindConsejosYSugerenciasPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private DetalleCentroPresenterFactory(CommonActivityModule module, Provider<ConsejosYSugerenciasPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The module and provider are kept as given. Neither is used until get() runs.
     */
    public static DetalleCentroPresenterFactory create(CommonActivityModule module, Provider<ConsejosYSugerenciasPresenterImpl> provider) {
        return new DetalleCentroPresenterFactory(module, provider);
    }
}
