/*
 * Dagger factory that supplies a ConsejosYSugerenciasPresenter. It takes the implementation from
 * the injected provider and passes it through the activity module's binding method. Callers get
 * the factory from create and then call get each time they need an instance.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

public final class ActivityProviderFactory implements Factory<ConsejosYSugerenciasPresenter> {
    private final CommonActivityModule module;
    private final Provider<ConsejosYSugerenciasPresenterImpl> provider;

    @Override
    public final ConsejosYSugerenciasPresenter get() {
        // Every get call asks the provider again, so whether instances are shared depends on that
        // provider's scope. A null from the module is rejected below.
        ConsejosYSugerenciasPresenter presenter = this.module.bindConsejosYSugerenciasPresenter(this.provider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    private ActivityProviderFactory(CommonActivityModule module, Provider<ConsejosYSugerenciasPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivityProviderFactory create(CommonActivityModule module, Provider<ConsejosYSugerenciasPresenterImpl> provider) {
        return new ActivityProviderFactory(module, provider);
    }
}
