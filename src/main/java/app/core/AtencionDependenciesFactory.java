package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the customer service presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class AtencionDependenciesFactory implements Factory<AtencionClientePresenterImpl> {
    private final Provider<CentersView2> navigatorProvider;

    private AtencionDependenciesFactory(Provider<CentersView2> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public AtencionClientePresenterImpl get() {
        AtencionClientePresenterImpl instance = new AtencionClientePresenterImpl();
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        return instance;
    }

    public static AtencionDependenciesFactory create(Provider<CentersView2> navigatorProvider) {
        return new AtencionDependenciesFactory(navigatorProvider);
    }
}
