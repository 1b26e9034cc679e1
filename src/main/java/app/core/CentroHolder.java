package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the tips and suggestions presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class CentroHolder implements Factory<ConsejosYSugerenciasPresenterImpl> {
    private final Provider<CentersView2> navigatorProvider;

    private CentroHolder(Provider<CentersView2> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ConsejosYSugerenciasPresenterImpl get() {
        ConsejosYSugerenciasPresenterImpl instance = new ConsejosYSugerenciasPresenterImpl();
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        return instance;
    }

    public static CentroHolder create(Provider<CentersView2> navigatorProvider) {
        return new CentroHolder(navigatorProvider);
    }
}
