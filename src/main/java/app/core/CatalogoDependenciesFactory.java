/*
 * Dependency-injection factory for ServicesPresenter. Every get() asks each provider again, builds
 * the presenter from the services manager and preferences, and only then passes the navigator to
 * AppMembersInjector.setNavigator. Each call yields a new presenter object, and whether its
 * dependencies are shared depends on the providers' scoping.
 */
package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the all-services presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class CatalogoDependenciesFactory implements Factory<ServicesPresenter> {
    private final Provider<ServicesManager> servicesManagerProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<CentersView2> navigatorProvider;

    private CatalogoDependenciesFactory(Provider<ServicesManager> servicesManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider) {
        this.servicesManagerProvider = servicesManagerProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ServicesPresenter get() {
        // Comes before the setter, which needs an existing instance.
        ServicesPresenter instance = new ServicesPresenter(servicesManagerProvider.get(), settingsProvider.get());
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory.
     */
    public static CatalogoDependenciesFactory create(Provider<ServicesManager> servicesManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider) {
        return new CatalogoDependenciesFactory(servicesManagerProvider, settingsProvider, navigatorProvider);
    }
}
