/*
 * Adapts the provider of LocalizadorListadoPresenterImpl to the LocalizadorListadoPresenter type
 * through the activity module. Each get() reads the provider once and passes the result to
 * bindLocalizadorListadoPresenter.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorListadoPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

/**
 * Supplies a LocalizadorListadoPresenter by passing the LocalizadorListadoPresenterImpl from the provider through CommonActivityModule.bindLocalizadorListadoPresenter.
 */
public final class LocalizadorListadoPresenterFactory implements Factory<LocalizadorListadoPresenter> {
    private final CommonActivityModule module;
    private final Provider<LocalizadorListadoPresenterImpl> provider;

    @Override
    public final LocalizadorListadoPresenter get() {
        // The implementation comes from the provider on every call. Sharing between callers is
        // decided by that provider, not here.
        LocalizadorListadoPresenter result = this.module.bindLocalizadorListadoPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private LocalizadorListadoPresenterFactory(CommonActivityModule module, Provider<LocalizadorListadoPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory. The provider is
     * first read in get().
     */
    public static LocalizadorListadoPresenterFactory create(CommonActivityModule module, Provider<LocalizadorListadoPresenterImpl> provider) {
        return new LocalizadorListadoPresenterFactory(module, provider);
    }
}
