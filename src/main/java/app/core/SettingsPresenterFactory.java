/*
 * Dagger factory that creates a new NavigationPresenter on each get and injects the navigator from
 * its provider.
 */
package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<NavigationPresenter> {
    private final Provider<CentersView2> navigatorProvider;

    @Override
    public final NavigationPresenter get() {
        NavigationPresenter navigationPresenter = new NavigationPresenter();
        // Set after construction, since NavigationPresenter's injectable constructor takes no
        // arguments.
        AppMembersInjector.setNavigator(navigationPresenter, this.navigatorProvider.get());
        return navigationPresenter;
    }

    private SettingsPresenterFactory(Provider<CentersView2> provider) {
        this.navigatorProvider = provider;
    }

    public static SettingsPresenterFactory create(Provider<CentersView2> provider) {
        return new SettingsPresenterFactory(provider);
    }
}
