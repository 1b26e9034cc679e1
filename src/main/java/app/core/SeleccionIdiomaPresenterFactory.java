/*
 * Dagger factory that builds a new SeleccionIdiomaPresenterImpl on each get() call. The presenter
 * is constructed with the preferences provider's value, and then seven setter injections through
 * AppMembersInjector complete it. One of them gives it the LegalNoticeLifecycle and another the
 * ConfigManager, both shared types also used elsewhere in the app. Each call takes a fresh get()
 * from every provider, so instance sharing comes from the providers' scoping, not from this class.
 * The constructor is private, so instances come only from the static create method.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.utils.ImprovedWebViewUtils;

import javax.inject.Provider;

public final class SeleccionIdiomaPresenterFactory implements Factory<SeleccionIdiomaPresenterImpl> {
  /**
   * The field names don't match their provider types. Each field stands as named and is passed to
   * the matching setter in get().
   */
  private final Provider<AppPreferences> preferences;
  private final Provider<CentersView2> tracker;
  private final Provider<LegalNoticeLifecycle> legalNoticeLifecycle;
  private final Provider<TaskExecutor> analytics;
  private final Provider<OnboardingManager> navigator;
  private final Provider<ConfigManager> configManager;
  private final Provider<TokenInfo> apiClient;
  private final Provider<ImprovedWebViewUtils> webViewUtils;

  @Override
  public SeleccionIdiomaPresenterImpl get() {
    // The remaining setters run after construction in a fixed order, so the presenter is complete
    // only once get() returns. Code in its constructor sees only preferences.
    SeleccionIdiomaPresenterImpl instance = new SeleccionIdiomaPresenterImpl(preferences.get());
    AppMembersInjector.setNavigator(instance, tracker.get());
    AppMembersInjector.setAvisoLegalWrapper(instance, legalNoticeLifecycle.get());
    AppMembersInjector.setMainThread(instance, analytics.get());
    AppMembersInjector.setOnboardingManager(instance, navigator.get());
    AppMembersInjector.setRemoteUrlsConfigManager(instance, configManager.get());
    AppMembersInjector.setEntornosInfoProvider(instance, apiClient.get());
    AppMembersInjector.setImprovedWebViewUtils(instance, webViewUtils.get());
    return instance;
  }

  /**
   * Private. create passes the eight providers in this same order, and swapping two of the same
   * generic shape would not be caught by the compiler.
   */
  private SeleccionIdiomaPresenterFactory(Provider<AppPreferences> preferences,
                                          Provider<CentersView2> tracker,
                                          Provider<LegalNoticeLifecycle> legalNoticeLifecycle,
                                          Provider<TaskExecutor> analytics,
                                          Provider<OnboardingManager> navigator,
                                          Provider<ConfigManager> configManager,
                                          Provider<TokenInfo> apiClient,
                                          Provider<ImprovedWebViewUtils> webViewUtils) {
    this.preferences = preferences;
    this.tracker = tracker;
    this.legalNoticeLifecycle = legalNoticeLifecycle;
    this.analytics = analytics;
    this.navigator = navigator;
    this.configManager = configManager;
    this.apiClient = apiClient;
    this.webViewUtils = webViewUtils;
  }

  public static SeleccionIdiomaPresenterFactory create(Provider<AppPreferences> preferences,
                                                       Provider<CentersView2> tracker,
                                                       Provider<LegalNoticeLifecycle> legalNoticeLifecycle,
                                                       Provider<TaskExecutor> analytics,
                                                       Provider<OnboardingManager> navigator,
                                                       Provider<ConfigManager> configManager,
                                                       Provider<TokenInfo> apiClient,
                                                       Provider<ImprovedWebViewUtils> webViewUtils) {
    return new SeleccionIdiomaPresenterFactory(preferences, tracker, legalNoticeLifecycle, analytics, navigator, configManager, apiClient, webViewUtils);
  }
}
