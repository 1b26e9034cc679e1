/*
 * Dagger factory that builds a SplashPresenterImpl from ten providers. get() passes four of them
 * to the constructor and the other six to AppMembersInjector setters on the new object. Each call
 * therefore yields a fresh presenter and calls get() once on each provider. The private
 * constructor leaves create() as the way to obtain the factory.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenterImpl> {
  private final Provider<ConfigManager2> interactorProvider;

  private final Provider<TokenInfo> repositoryProvider;

  /**
   * Go by the type: this field supplies BannerRefreshListener, the third constructor argument.
   */
  private final Provider<BannerRefreshListener> navigatorProvider;

  private final Provider<ConfigManager> sessionProvider;

  private final Provider<CentersView2> preferencesProvider;

  private final Provider<AppPreferences> analyticsProvider;

  private final Provider<TaskExecutor> resourceProvider;

  private final Provider<LegalNoticeLifecycle> configProvider;

  private final Provider<OnboardingManager> eventBusProvider;

  private final Provider<ImprovedWebViewUtils> webViewUtilsProvider;

  private SplashPresenterFactory(
      Provider<ConfigManager2> interactorProvider,
      Provider<TokenInfo> repositoryProvider,
      Provider<BannerRefreshListener> navigatorProvider,
      Provider<ConfigManager> sessionProvider,
      Provider<CentersView2> preferencesProvider,
      Provider<AppPreferences> analyticsProvider,
      Provider<TaskExecutor> resourceProvider,
      Provider<LegalNoticeLifecycle> configProvider,
      Provider<OnboardingManager> eventBusProvider,
      Provider<ImprovedWebViewUtils> webViewUtilsProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.webViewUtilsProvider = webViewUtilsProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // The order must match SplashPresenterImpl's constructor: ConfigManager2, TokenInfo,
    // BannerRefreshListener, ConfigManager.
    SplashPresenterImpl instance =
        new SplashPresenterImpl(
            interactorProvider.get(),
            repositoryProvider.get(),
            navigatorProvider.get(),
            sessionProvider.get());
    // Setters run after construction, so these six values are absent inside the constructor.
    // Setter names differ from the values passed: setSettings takes the AppPreferences from
    // analyticsProvider, and setAvisoLegalWrapper takes the LegalNoticeLifecycle from
    // configProvider.
    AppMembersInjector.setNavigator(instance, preferencesProvider.get());
    AppMembersInjector.setSettings(instance, analyticsProvider.get());
    AppMembersInjector.setMainThread(instance, resourceProvider.get());
    AppMembersInjector.setAvisoLegalWrapper(instance, configProvider.get());
    AppMembersInjector.setOnboardingManager(instance, eventBusProvider.get());
    AppMembersInjector.setImprovedWebViewUtils(instance, webViewUtilsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so nothing is created until get() runs. The
   * ten types are distinct, so an argument in the wrong position fails to compile.
   */
  public static SplashPresenterFactory create(
      Provider<ConfigManager2> interactorProvider,
      Provider<TokenInfo> repositoryProvider,
      Provider<BannerRefreshListener> navigatorProvider,
      Provider<ConfigManager> sessionProvider,
      Provider<CentersView2> preferencesProvider,
      Provider<AppPreferences> analyticsProvider,
      Provider<TaskExecutor> resourceProvider,
      Provider<LegalNoticeLifecycle> configProvider,
      Provider<OnboardingManager> eventBusProvider,
      Provider<ImprovedWebViewUtils> webViewUtilsProvider) {
    return new SplashPresenterFactory(
        interactorProvider,
        repositoryProvider,
        navigatorProvider,
        sessionProvider,
        preferencesProvider,
        analyticsProvider,
        resourceProvider,
        configProvider,
        eventBusProvider,
        webViewUtilsProvider);
  }
}
