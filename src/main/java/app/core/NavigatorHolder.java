/*
 * Dagger-style factory for the fingerprint flow manager that builds a fresh instance on every
 * get(). The token info and configuration manager go into the constructor. The navigator,
 * credentials manager, settings and SSO configuration manager are then handed over through
 * AppMembersInjector setters. Each get() calls all six providers once, in field order, and nothing
 * is kept between calls.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;

import javax.inject.Provider;

/**
 * Builds the fingerprint flow manager on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class NavigatorHolder implements Factory<FingerprintFlowManagerImpl> {
    private final Provider<TokenInfo> tokenInfoProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<CredentialsManager> fingerPrintWrapperProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<SsoConfigManager> ssoConfigManagerProvider;

    private NavigatorHolder(Provider<TokenInfo> tokenInfoProvider, Provider<ConfigManager> configManagerProvider, Provider<CentersView2> navigatorProvider, Provider<CredentialsManager> fingerPrintWrapperProvider, Provider<AppPreferences> settingsProvider, Provider<SsoConfigManager> ssoConfigManagerProvider) {
        this.tokenInfoProvider = tokenInfoProvider;
        this.configManagerProvider = configManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.fingerPrintWrapperProvider = fingerPrintWrapperProvider;
        this.settingsProvider = settingsProvider;
        this.ssoConfigManagerProvider = ssoConfigManagerProvider;
    }

    @Override
    public FingerprintFlowManagerImpl get() {
        // The instance is created before any member is set, so its constructor can use only the
        // token info and configuration manager, not the four values injected below.
        FingerprintFlowManagerImpl instance = new FingerprintFlowManagerImpl(tokenInfoProvider.get(), configManagerProvider.get());
        // All four setters run before the instance leaves get(), so callers never see it
        // half-injected.
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setFingerPrintWrapper(instance, fingerPrintWrapperProvider.get());
        AppMembersInjector.setSettings(instance, settingsProvider.get());
        AppMembersInjector.setSsoConfigManager(instance, ssoConfigManagerProvider.get());
        return instance;
    }

    /**
     * The only way to obtain the factory, since the constructor is private. It stores the
     * providers without calling any of them.
     */
    public static NavigatorHolder create(Provider<TokenInfo> tokenInfoProvider, Provider<ConfigManager> configManagerProvider, Provider<CentersView2> navigatorProvider, Provider<CredentialsManager> fingerPrintWrapperProvider, Provider<AppPreferences> settingsProvider, Provider<SsoConfigManager> ssoConfigManagerProvider) {
        return new NavigatorHolder(tokenInfoProvider, configManagerProvider, navigatorProvider, fingerPrintWrapperProvider, settingsProvider, ssoConfigManagerProvider);
    }
}
