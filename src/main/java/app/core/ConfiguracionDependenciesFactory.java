/*
 * Dependency-injection factory for the settings menu presenter. get() builds it from the config
 * manager alone, then sets the navigator, the settings and the fingerprint wrapper through
 * AppMembersInjector, in that order. The constructor therefore cannot rely on those three values.
 * Every get() asks all four providers again, so each call gives a new presenter whose dependencies
 * are shared only as far as the providers' scoping allows.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl;

import javax.inject.Provider;

/**
 * Builds the settings menu presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class ConfiguracionDependenciesFactory implements Factory<AjustesMenuPresenterImpl> {
    /**
     * The only provider that feeds the constructor.
     */
    private final Provider<ConfigManager2> configManagerProvider;
    /**
     * These three providers feed the member setters after construction.
     */
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<CredentialsManager> fingerPrintWrapperProvider;

    private ConfiguracionDependenciesFactory(Provider<ConfigManager2> configManagerProvider, Provider<CentersView2> navigatorProvider, Provider<AppPreferences> settingsProvider, Provider<CredentialsManager> fingerPrintWrapperProvider) {
        this.configManagerProvider = configManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsProvider = settingsProvider;
        this.fingerPrintWrapperProvider = fingerPrintWrapperProvider;
    }

    @Override
    public AjustesMenuPresenterImpl get() {
        // Must come first; every setter below needs this instance.
        AjustesMenuPresenterImpl instance = new AjustesMenuPresenterImpl(configManagerProvider.get());
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setSettings(instance, settingsProvider.get());
        AppMembersInjector.setFingerPrintWrapper(instance, fingerPrintWrapperProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory. Arguments go in
     * field order: config manager, navigator, settings, fingerprint wrapper.
     */
    public static ConfiguracionDependenciesFactory create(Provider<ConfigManager2> configManagerProvider, Provider<CentersView2> navigatorProvider, Provider<AppPreferences> settingsProvider, Provider<CredentialsManager> fingerPrintWrapperProvider) {
        return new ConfiguracionDependenciesFactory(configManagerProvider, navigatorProvider, settingsProvider, fingerPrintWrapperProvider);
    }
}
