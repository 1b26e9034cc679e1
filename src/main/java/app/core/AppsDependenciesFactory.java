/*
 * Dependency-injection factory for ServiceActionsPresenter. Every get() asks each provider again,
 * builds the presenter from the services manager and preferences, and only then passes the
 * navigator to AppMembersInjector.setNavigator. Each call yields a new presenter object, while
 * whether the dependencies are shared depends on how the providers are scoped.
 */
package app.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the featured apps presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class AppsDependenciesFactory implements Factory<ServiceActionsPresenter> {
    private final Provider<ServicesManager> servicesManagerProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<CentersView2> navigatorProvider;

    private AppsDependenciesFactory(Provider<ServicesManager> servicesManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider) {
        this.servicesManagerProvider = servicesManagerProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ServiceActionsPresenter get() {
        // Constructor arguments come first because the navigator setter needs an existing instance
        // to act on.
        ServiceActionsPresenter instance = new ServiceActionsPresenter(servicesManagerProvider.get(), settingsProvider.get());
        // The constructor cannot use this value, since it arrives only after construction.
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory.
     */
    public static AppsDependenciesFactory create(Provider<ServicesManager> servicesManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider) {
        return new AppsDependenciesFactory(servicesManagerProvider, settingsProvider, navigatorProvider);
    }
}
