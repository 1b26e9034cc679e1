/*
 * Turns the notification settings presenter implementation into the ContentView binding. On each
 * get() it takes one instance from the provider, passes it to the module's bind method and returns
 * what the module gives back. No result is cached, so each call produces a new binding.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a ContentView by passing the ConfiguracionNotificacionesPresenterImpl from the provider through CommonFragmentModule.bindConfiguracionNotificacionesPresenter.
 */
public final class NotificacionesProviderFactory implements Factory<ContentView> {
    /**
     * The module whose bind method maps the implementation to the ContentView type. It is kept for
     * the factory's whole life.
     */
    private final CommonFragmentModule module;
    private final Provider<ConfiguracionNotificacionesPresenterImpl> provider;

    @Override
    public final ContentView get() {
        ContentView result = this.module.bindConfiguracionNotificacionesPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private NotificacionesProviderFactory(CommonFragmentModule module, Provider<ConfiguracionNotificacionesPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static entry point, since the constructor is private. It calls neither argument.
     */
    public static NotificacionesProviderFactory create(CommonFragmentModule module, Provider<ConfiguracionNotificacionesPresenterImpl> provider) {
        return new NotificacionesProviderFactory(module, provider);
    }
}
