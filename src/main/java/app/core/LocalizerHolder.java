package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorListadoPresenterImpl;

import javax.inject.Provider;

/**
 * Builds the branch list presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class LocalizerHolder implements Factory<LocalizadorListadoPresenterImpl> {
    private final Provider<CentersView2> navigatorProvider;

    private LocalizerHolder(Provider<CentersView2> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public LocalizadorListadoPresenterImpl get() {
        LocalizadorListadoPresenterImpl instance = new LocalizadorListadoPresenterImpl();
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        return instance;
    }

    public static LocalizerHolder create(Provider<CentersView2> navigatorProvider) {
        return new LocalizerHolder(navigatorProvider);
    }
}
