/*
 * Dagger-style factory for the language settings presenter. The create method captures six
 * providers. Each get() builds a fresh presenter with its no-argument constructor, then hands it
 * the navigator, language controller, settings, remote URL configuration, environment info and web
 * view helper through AppMembersInjector setters. Nothing is cached, so every get() calls each
 * provider once, in field order.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;

import javax.inject.Provider;

/**
 * Builds the language settings presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class NotificacionesDependenciesFactory implements Factory<ConfiguracionIdiomaPresenterImpl> {
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<AppConfigStore> languageControllerProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<ConfigManager> remoteUrlsConfigManagerProvider;
    private final Provider<TokenInfo> entornosInfoProviderProvider;
    private final Provider<ImprovedWebViewUtils> improvedWebViewUtilsProvider;

    /**
     * Private so that instances come only from create. The providers are stored as given and none
     * is called here.
     */
    private NotificacionesDependenciesFactory(Provider<CentersView2> navigatorProvider, Provider<AppConfigStore> languageControllerProvider, Provider<AppPreferences> settingsProvider, Provider<ConfigManager> remoteUrlsConfigManagerProvider, Provider<TokenInfo> entornosInfoProviderProvider, Provider<ImprovedWebViewUtils> improvedWebViewUtilsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.languageControllerProvider = languageControllerProvider;
        this.settingsProvider = settingsProvider;
        this.remoteUrlsConfigManagerProvider = remoteUrlsConfigManagerProvider;
        this.entornosInfoProviderProvider = entornosInfoProviderProvider;
        this.improvedWebViewUtilsProvider = improvedWebViewUtilsProvider;
    }

    @Override
    public ConfiguracionIdiomaPresenterImpl get() {
        // The presenter receives every dependency after construction, so its constructor must not
        // rely on any of them.
        ConfiguracionIdiomaPresenterImpl instance = new ConfiguracionIdiomaPresenterImpl();
        // All six setters run before the instance is returned, so callers always get a fully
        // injected presenter.
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setLanguageController(instance, languageControllerProvider.get());
        AppMembersInjector.setSettings(instance, settingsProvider.get());
        AppMembersInjector.setRemoteUrlsConfigManager(instance, remoteUrlsConfigManagerProvider.get());
        AppMembersInjector.setEntornosInfoProvider(instance, entornosInfoProviderProvider.get());
        AppMembersInjector.setImprovedWebViewUtils(instance, improvedWebViewUtilsProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the six providers. A provider that fails surfaces only when
     * get() calls it.
     */
    public static NotificacionesDependenciesFactory create(Provider<CentersView2> navigatorProvider, Provider<AppConfigStore> languageControllerProvider, Provider<AppPreferences> settingsProvider, Provider<ConfigManager> remoteUrlsConfigManagerProvider, Provider<TokenInfo> entornosInfoProviderProvider, Provider<ImprovedWebViewUtils> improvedWebViewUtilsProvider) {
        return new NotificacionesDependenciesFactory(navigatorProvider, languageControllerProvider, settingsProvider, remoteUrlsConfigManagerProvider, entornosInfoProviderProvider, improvedWebViewUtilsProvider);
    }
}
