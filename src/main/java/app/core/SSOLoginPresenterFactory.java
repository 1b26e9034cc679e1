/*
 * Builds a fully wired SSOLoginPresenterImpl for Dagger in two stages. get() first calls the
 * constructor with the push wrapper, credentials manager, token info, both config managers and app
 * preferences. It then sets the remaining five collaborators through static AppMembersInjector
 * setters before returning. Every get() asks each provider again and makes a new presenter, so any
 * sharing of dependencies comes from the providers. The factory is built only through create,
 * which stores all eleven providers.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.sso.presenter.SSOLoginPresenterImpl;

import javax.inject.Provider;

public final class SSOLoginPresenterFactory implements Factory<SSOLoginPresenterImpl> {
    /**
     * The first six providers feed the constructor; the last five, from centersViewProvider on,
     * feed the AppMembersInjector setters.
     */
    private final Provider<PushWrapper> pushWrapperProvider;

    private final Provider<CredentialsManager> credentialsManagerProvider;

    private final Provider<TokenInfo> tokenInfoProvider;

    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<ConfigManager2> configManager2Provider;

    /**
     * The CentersView2 from this provider is set as the presenter's navigator.
     */
    private final Provider<CentersView2> centersViewProvider;

    private final Provider<Utils> utilsProvider;

    /**
     * Its TaskExecutor goes to setMainThread, giving the presenter both an Executor and an rx
     * Scheduler.
     */
    private final Provider<TaskExecutor> taskExecutorProvider;

    private final Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider;

    private final Provider<SSOClient> ssoClientProvider;

    @Override
    public final SSOLoginPresenterImpl get() {
        // Constructor injection must finish before the setters below, since they need the
        // instance; new never yields null, so no null check is needed here.
        SSOLoginPresenterImpl instance = new SSOLoginPresenterImpl(pushWrapperProvider.get(), credentialsManagerProvider.get(), tokenInfoProvider.get(), configManagerProvider.get(), appPreferencesProvider.get(), configManager2Provider.get());
        // Each setter receives the value of a separate get() call on its provider.
        AppMembersInjector.setNavigator(instance, centersViewProvider.get());
        AppMembersInjector.setUtils(instance, utilsProvider.get());
        AppMembersInjector.setMainThread(instance, taskExecutorProvider.get());
        AppMembersInjector.setFingerprintFlowManager(instance, fingerprintFlowManagerProvider.get());
        AppMembersInjector.setSsoClient(instance, ssoClientProvider.get());
        // The presenter is returned only after all five setters have run.
        return instance;
    }

    /**
     * Private, so create is the only entry point; it stores the providers and calls none of them.
     */
    private SSOLoginPresenterFactory(Provider<PushWrapper> pushWrapperProvider,
                                     Provider<CredentialsManager> credentialsManagerProvider,
                                     Provider<TokenInfo> tokenInfoProvider,
                                     Provider<ConfigManager> configManagerProvider,
                                     Provider<AppPreferences> appPreferencesProvider,
                                     Provider<ConfigManager2> configManager2Provider,
                                     Provider<CentersView2> centersViewProvider,
                                     Provider<Utils> utilsProvider,
                                     Provider<TaskExecutor> taskExecutorProvider,
                                     Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider,
                                     Provider<SSOClient> ssoClientProvider) {
        this.pushWrapperProvider = pushWrapperProvider;
        this.credentialsManagerProvider = credentialsManagerProvider;
        this.tokenInfoProvider = tokenInfoProvider;
        this.configManagerProvider = configManagerProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.configManager2Provider = configManager2Provider;
        this.centersViewProvider = centersViewProvider;
        this.utilsProvider = utilsProvider;
        this.taskExecutorProvider = taskExecutorProvider;
        this.fingerprintFlowManagerProvider = fingerprintFlowManagerProvider;
        this.ssoClientProvider = ssoClientProvider;
    }

    /**
     * Static factory taking the same eleven providers in constructor order; no dependency is
     * resolved until get().
     */
    public static SSOLoginPresenterFactory create(Provider<PushWrapper> pushWrapperProvider,
                                                  Provider<CredentialsManager> credentialsManagerProvider,
                                                  Provider<TokenInfo> tokenInfoProvider,
                                                  Provider<ConfigManager> configManagerProvider,
                                                  Provider<AppPreferences> appPreferencesProvider,
                                                  Provider<ConfigManager2> configManager2Provider,
                                                  Provider<CentersView2> centersViewProvider,
                                                  Provider<Utils> utilsProvider,
                                                  Provider<TaskExecutor> taskExecutorProvider,
                                                  Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider,
                                                  Provider<SSOClient> ssoClientProvider) {
        return new SSOLoginPresenterFactory(pushWrapperProvider, credentialsManagerProvider, tokenInfoProvider, configManagerProvider, appPreferencesProvider, configManager2Provider, centersViewProvider, utilsProvider, taskExecutorProvider, fingerprintFlowManagerProvider, ssoClientProvider);
    }
}
