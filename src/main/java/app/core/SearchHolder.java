/*
 * Assembles a CatalogoAppsPresenterImpl for dependency injection. create stores four providers,
 * and each get() takes a value from every one of them. The first two values go to the constructor,
 * and the navigator and main-thread executor are then set on the new presenter through
 * AppMembersInjector.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl;

import javax.inject.Provider;

/**
 * Builds the app catalogue presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class SearchHolder implements Factory<CatalogoAppsPresenterImpl> {
    /**
     * The first two providers feed the constructor. The other two are used only after
     * construction.
     */
    private final Provider<ServicesManager> servicesManagerProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<TaskExecutor> mainThreadProvider;

    private SearchHolder(Provider<ServicesManager> servicesManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider, Provider<TaskExecutor> mainThreadProvider) {
        this.servicesManagerProvider = servicesManagerProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
        this.mainThreadProvider = mainThreadProvider;
    }

    @Override
    public CatalogoAppsPresenterImpl get() {
        // Each call builds a new presenter. Whether the arguments themselves are shared between
        // presenters depends on how each provider is scoped.
        CatalogoAppsPresenterImpl instance = new CatalogoAppsPresenterImpl(servicesManagerProvider.get(), settingsProvider.get());
        // The constructor runs before these two setters, so code inside it cannot rely on the
        // navigator or main thread being set yet.
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setMainThread(instance, mainThreadProvider.get());
        return instance;
    }

    public static SearchHolder create(Provider<ServicesManager> servicesManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider, Provider<TaskExecutor> mainThreadProvider) {
        return new SearchHolder(servicesManagerProvider, settingsProvider, navigatorProvider, mainThreadProvider);
    }
}
