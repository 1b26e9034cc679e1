/*
 * Dagger factory that turns the ConfiguracionIdiomaPresenterImpl from its provider into an
 * IdiomaConfiguracionPresenter by calling the fragment module's bindConfiguracionIdiomaPresenter.
 * Instances are created only through create, and get asks the provider for a value on every call.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class ConfiguracionIdiomaPresenterFactory implements Factory<IdiomaConfiguracionPresenter> {
    private final CommonFragmentModule module;
    private final Provider<ConfiguracionIdiomaPresenterImpl> provider;

    @Override
    public final IdiomaConfiguracionPresenter get() {
        IdiomaConfiguracionPresenter presenter = this.module.bindConfiguracionIdiomaPresenter(this.provider.get());
        // If the module method yields null, get throws a NullPointerException rather than letting
        // null be injected.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    private ConfiguracionIdiomaPresenterFactory(CommonFragmentModule module, Provider<ConfiguracionIdiomaPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConfiguracionIdiomaPresenterFactory create(CommonFragmentModule module, Provider<ConfiguracionIdiomaPresenterImpl> provider) {
        return new ConfiguracionIdiomaPresenterFactory(module, provider);
    }
}
