/*
 * Dagger-style factory for the browser presenter. Each get() builds a fresh instance with the
 * no-argument constructor, then injects the navigator, the SSO client and a fingerprint flow
 * manager taken from their providers. Nothing is cached, so each get() calls every provider once.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.presenter.BaseBrowserSimplePresenterImpl;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;

import javax.inject.Provider;

/**
 * Builds the browser presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class RouterHolder implements Factory<BaseBrowserSimplePresenterImpl> {
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<SSOClient> ssoClientProvider;
    private final Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider;

    private RouterHolder(Provider<CentersView2> navigatorProvider, Provider<SSOClient> ssoClientProvider, Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.ssoClientProvider = ssoClientProvider;
        this.fingerprintFlowManagerProvider = fingerprintFlowManagerProvider;
    }

    @Override
    public BaseBrowserSimplePresenterImpl get() {
        // Every dependency arrives after construction, so the presenter's constructor cannot use
        // any of them.
        BaseBrowserSimplePresenterImpl instance = new BaseBrowserSimplePresenterImpl();
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setSsoClient(instance, ssoClientProvider.get());
        // The fingerprint flow manager comes from its provider each time, so this presenter gets
        // whatever instance that provider returns, which may be a new one.
        AppMembersInjector.setFingerprintFlowManager(instance, fingerprintFlowManagerProvider.get());
        return instance;
    }

    /**
     * The only way to obtain the factory, since the constructor is private. It stores the three
     * providers without calling them.
     */
    public static RouterHolder create(Provider<CentersView2> navigatorProvider, Provider<SSOClient> ssoClientProvider, Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider) {
        return new RouterHolder(navigatorProvider, ssoClientProvider, fingerprintFlowManagerProvider);
    }
}
