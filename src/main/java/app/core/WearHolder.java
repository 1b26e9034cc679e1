/*
 * Builds the presenter by member injection rather than through its constructor: get() creates it
 * with no arguments and then fills seven members through AppMembersInjector, each value drawn from
 * its own Provider at that moment. No instance is kept, so every get() yields a new presenter and
 * asks each provider again; whether those dependencies are shared depends on the providers. The
 * factory object itself only holds the providers that create received.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.onboarding.presenter.OnBoardingPresenterImpl;

import javax.inject.Provider;

/**
 * Builds the onboarding presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class WearHolder implements Factory<OnBoardingPresenterImpl> {
    /**
     * The seven providers are kept as given; none is checked for null, so a null provider only
     * fails when get() calls it.
     */
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<OnboardingManager> onboardingManagerProvider;
    private final Provider<SsoConfigManager> ssoConfigManagerProvider;
    private final Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider;
    private final Provider<TokenInfo> entornosInfoProviderProvider;
    private final Provider<ConfigManager> remoteUrlsConfigManagerProvider;
    private final Provider<AppPreferences> settingsProvider;

    /**
     * Private, so create is the only way in, and it passes the providers in this same order.
     */
    private WearHolder(Provider<CentersView2> navigatorProvider, Provider<OnboardingManager> onboardingManagerProvider, Provider<SsoConfigManager> ssoConfigManagerProvider, Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider, Provider<TokenInfo> entornosInfoProviderProvider, Provider<ConfigManager> remoteUrlsConfigManagerProvider, Provider<AppPreferences> settingsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.onboardingManagerProvider = onboardingManagerProvider;
        this.ssoConfigManagerProvider = ssoConfigManagerProvider;
        this.fingerprintFlowManagerProvider = fingerprintFlowManagerProvider;
        this.entornosInfoProviderProvider = entornosInfoProviderProvider;
        this.remoteUrlsConfigManagerProvider = remoteUrlsConfigManagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public OnBoardingPresenterImpl get() {
        // The no-argument constructor leaves the injected members unset; the presenter is returned
        // only after all seven setters have run, so a caller never receives it half-filled.
        OnBoardingPresenterImpl instance = new OnBoardingPresenterImpl();
        // Setters run in this order; if any provider throws, get() fails and the partly injected
        // instance is dropped.
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setOnboardingManager(instance, onboardingManagerProvider.get());
        AppMembersInjector.setSsoConfigManager(instance, ssoConfigManagerProvider.get());
        AppMembersInjector.setFingerprintFlowManager(instance, fingerprintFlowManagerProvider.get());
        AppMembersInjector.setEntornosInfoProvider(instance, entornosInfoProviderProvider.get());
        AppMembersInjector.setRemoteUrlsConfigManager(instance, remoteUrlsConfigManagerProvider.get());
        AppMembersInjector.setSettings(instance, settingsProvider.get());
        return instance;
    }

    /**
     * Each call returns a new factory over the same seven providers; the arguments must follow the
     * field order, as they are matched by position.
     */
    public static WearHolder create(Provider<CentersView2> navigatorProvider, Provider<OnboardingManager> onboardingManagerProvider, Provider<SsoConfigManager> ssoConfigManagerProvider, Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider, Provider<TokenInfo> entornosInfoProviderProvider, Provider<ConfigManager> remoteUrlsConfigManagerProvider, Provider<AppPreferences> settingsProvider) {
        return new WearHolder(navigatorProvider, onboardingManagerProvider, ssoConfigManagerProvider, fingerprintFlowManagerProvider, entornosInfoProviderProvider, remoteUrlsConfigManagerProvider, settingsProvider);
    }
}
