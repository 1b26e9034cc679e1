/*
 * Dagger factory that builds a MainPresenterImpl from sixteen providers. get() passes seven of
 * them to the constructor in that constructor's parameter order. It then hands the remaining nine
 * to AppMembersInjector setters on the new object before returning it. Each call to get() builds a
 * new presenter and calls get() once on every provider. The private constructor leaves create() as
 * the only way to obtain a factory.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenterImpl> {
  /**
   * Match each field to its use by its type parameter, not its name. This one supplies
   * ServicesManager, the constructor's first argument.
   */
  private final Provider<ServicesManager> viewProvider;

  /**
   * Supplies AppPreferences, the second constructor argument.
   */
  private final Provider<AppPreferences> sessionManagerProvider;

  private final Provider<ConfigManager2> interactorProvider;

  private final Provider<TokenInfo> repositoryProvider;

  private final Provider<PushWrapper> pushWrapperProvider;

  private final Provider<ConfigManager> navigatorProvider;

  private final Provider<ApiService> configProvider;

  private final Provider<CentersView2> preferencesProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<TaskExecutor> resourceProvider;

  private final Provider<FingerprintFlowManagerImpl> fingerprintProvider;

  private final Provider<CredentialsManager> cardProvider;

  private final Provider<SSOClient> ssoClientProvider;

  private final Provider<VistaPreviaDataManager> vistaPreviaProvider;

  private final Provider<OnboardingManager> eventBusProvider;

  private final Provider<ImprovedWebViewUtils> webViewUtilsProvider;

  /**
   * All sixteen provider types are distinct, so an argument in the wrong position fails to compile
   * rather than being wired to the wrong dependency.
   */
  private MainPresenterFactory(
      Provider<ServicesManager> viewProvider,
      Provider<AppPreferences> sessionManagerProvider,
      Provider<ConfigManager2> interactorProvider,
      Provider<TokenInfo> repositoryProvider,
      Provider<PushWrapper> pushWrapperProvider,
      Provider<ConfigManager> navigatorProvider,
      Provider<ApiService> configProvider,
      Provider<CentersView2> preferencesProvider,
      Provider<Utils> utilsProvider,
      Provider<TaskExecutor> resourceProvider,
      Provider<FingerprintFlowManagerImpl> fingerprintProvider,
      Provider<CredentialsManager> cardProvider,
      Provider<SSOClient> ssoClientProvider,
      Provider<VistaPreviaDataManager> vistaPreviaProvider,
      Provider<OnboardingManager> eventBusProvider,
      Provider<ImprovedWebViewUtils> webViewUtilsProvider) {
    this.viewProvider = viewProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.pushWrapperProvider = pushWrapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
    this.resourceProvider = resourceProvider;
    this.fingerprintProvider = fingerprintProvider;
    this.cardProvider = cardProvider;
    this.ssoClientProvider = ssoClientProvider;
    this.vistaPreviaProvider = vistaPreviaProvider;
    this.eventBusProvider = eventBusProvider;
    this.webViewUtilsProvider = webViewUtilsProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // The constructor receives ServicesManager, AppPreferences, ConfigManager2, TokenInfo,
    // PushWrapper, ConfigManager and ApiService, and this order must match MainPresenterImpl's
    // constructor.
    MainPresenterImpl instance =
        new MainPresenterImpl(
            viewProvider.get(),
            sessionManagerProvider.get(),
            interactorProvider.get(),
            repositoryProvider.get(),
            pushWrapperProvider.get(),
            navigatorProvider.get(),
            configProvider.get());
    // Member injection runs only after construction, so none of these nine values is set while
    // MainPresenterImpl's constructor runs. Setter names differ from the values passed:
    // setNavigator takes the CentersView2, and setFingerPrintWrapper takes the CredentialsManager.
    AppMembersInjector.setNavigator(instance, preferencesProvider.get());
    AppMembersInjector.setUtils(instance, utilsProvider.get());
    AppMembersInjector.setMainThread(instance, resourceProvider.get());
    AppMembersInjector.setFingerprintFlowManager(instance, fingerprintProvider.get());
    AppMembersInjector.setFingerPrintWrapper(instance, cardProvider.get());
    AppMembersInjector.setSsoClient(instance, ssoClientProvider.get());
    AppMembersInjector.setVistaPreviaDataManager(instance, vistaPreviaProvider.get());
    // setOnboardingManager receives the value from eventBusProvider.
    AppMembersInjector.setOnboardingManager(instance, eventBusProvider.get());
    AppMembersInjector.setImprovedWebViewUtils(instance, webViewUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers and calls none of them, so no dependency is
   * created until get() runs.
   */
  public static MainPresenterFactory create(
      Provider<ServicesManager> viewProvider,
      Provider<AppPreferences> sessionManagerProvider,
      Provider<ConfigManager2> interactorProvider,
      Provider<TokenInfo> repositoryProvider,
      Provider<PushWrapper> pushWrapperProvider,
      Provider<ConfigManager> navigatorProvider,
      Provider<ApiService> configProvider,
      Provider<CentersView2> preferencesProvider,
      Provider<Utils> utilsProvider,
      Provider<TaskExecutor> resourceProvider,
      Provider<FingerprintFlowManagerImpl> fingerprintProvider,
      Provider<CredentialsManager> cardProvider,
      Provider<SSOClient> ssoClientProvider,
      Provider<VistaPreviaDataManager> vistaPreviaProvider,
      Provider<OnboardingManager> eventBusProvider,
      Provider<ImprovedWebViewUtils> webViewUtilsProvider) {
    return new MainPresenterFactory(
        viewProvider,
        sessionManagerProvider,
        interactorProvider,
        repositoryProvider,
        pushWrapperProvider,
        navigatorProvider,
        configProvider,
        preferencesProvider,
        utilsProvider,
        resourceProvider,
        fingerprintProvider,
        cardProvider,
        ssoClientProvider,
        vistaPreviaProvider,
        eventBusProvider,
        webViewUtilsProvider);
  }
}
