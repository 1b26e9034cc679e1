/*
 * Dagger factory that produces a SwitchView. Each get() takes an instance from the
 * ConfiguracionVistaPreviaPresenterImpl provider and passes it to the module's bind method, which
 * returns it typed as SwitchView. The private constructor means instances come only from create().
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionVistaPreviaPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class ConfigPreviewPresenterFactory implements Factory<SwitchView> {
    private final CommonFragmentModule module;
    private final Provider<ConfiguracionVistaPreviaPresenterImpl> provider;

    @Override
    public final SwitchView get() {
        SwitchView switchView = module.bindConfiguracionVistaPreviaPresenter(provider.get());
        // A @Provides method not marked @Nullable must not yield null, so a null result fails here
        // instead of reaching the class that receives the injection.
        if (switchView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return switchView;
    }

    private ConfigPreviewPresenterFactory(CommonFragmentModule commonFragmentModule, Provider<ConfiguracionVistaPreviaPresenterImpl> provider) {
        this.module = commonFragmentModule;
        this.provider = provider;
    }

    public static ConfigPreviewPresenterFactory create(CommonFragmentModule commonFragmentModule, Provider<ConfiguracionVistaPreviaPresenterImpl> provider) {
        return new ConfigPreviewPresenterFactory(commonFragmentModule, provider);
    }
}
