/*
 * Dagger factory for CatalogoAppsFragmentPresenterImpl that draws on three providers:
 * ServicesManager and AppPreferences go into the constructor, and CentersView2 is set afterwards
 * through AppMembersInjector.
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CatalogoAppsFragmentPresenterImpl on each get and sets the navigator after construction, so the
 * constructor cannot use it.
 */
public final class PresenterProvider implements Factory<CatalogoAppsFragmentPresenterImpl> {
    private final Provider<ServicesManager> repositoryProvider;
    private final Provider<AppPreferences> sessionProvider;
    private final Provider<CentersView2> navigatorProvider;

    @Override
    public final CatalogoAppsFragmentPresenterImpl get() {
        // Each provider's get runs again on every call, so whether the same repository or session
        // comes back depends on how those providers are scoped.
        CatalogoAppsFragmentPresenterImpl instance = new CatalogoAppsFragmentPresenterImpl(this.repositoryProvider.get(), this.sessionProvider.get());
        AppMembersInjector.setNavigator(instance, this.navigatorProvider.get());
        return instance;
    }

    private PresenterProvider(Provider<ServicesManager> repositoryProvider,
                             Provider<AppPreferences> sessionProvider,
                             Provider<CentersView2> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * The only way to build this factory, since the constructor is private; it just keeps the
     * three providers for later get calls.
     */
    public static PresenterProvider create(Provider<ServicesManager> repositoryProvider,
                                             Provider<AppPreferences> sessionProvider,
                                             Provider<CentersView2> navigatorProvider) {
        return new PresenterProvider(repositoryProvider, sessionProvider, navigatorProvider);
    }
}
