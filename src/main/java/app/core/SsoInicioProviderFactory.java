/*
 * Dagger factory that produces a SettingsView. Each get() takes an SSOLoginPresenterImpl from the
 * provider and passes it to the module's bind method, which returns it typed as SettingsView.
 * Instances are created only through create().
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.sso.presenter.SSOLoginPresenterImpl;

import javax.inject.Provider;

public final class SsoInicioProviderFactory implements Factory<SettingsView>{
    private final CommonFragmentModule module;
    private final Provider<SSOLoginPresenterImpl> provider;

    @Override
    public final SettingsView get() {
        SettingsView settingsView = module.bindSSOLoginPresenter(provider.get());
        // A @Provides method not marked @Nullable must not yield null. A null bind result
        // therefore throws here instead of being injected.
        if (settingsView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return settingsView;
    }

    private SsoInicioProviderFactory(CommonFragmentModule commonFragmentModule, Provider<SSOLoginPresenterImpl> provider) {
        this.module = commonFragmentModule;
        this.provider = provider;
    }

    public static SsoInicioProviderFactory create(CommonFragmentModule commonFragmentModule, Provider<SSOLoginPresenterImpl> provider){
        return new SsoInicioProviderFactory(commonFragmentModule, provider);
    }
}
