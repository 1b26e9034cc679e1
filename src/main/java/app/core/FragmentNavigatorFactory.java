/*
 * Dagger factory that builds a new FragmentNavigatorImpl on each get() call. It constructs the
 * navigator from the fragment provider, then sets the config manager, preferences, SSO config
 * manager and app repository through AppMembersInjector setters. Each call asks every provider
 * again, so whether instances are shared depends on the providers' own scoping. The constructor is
 * private, so instances come only from create.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

public final class FragmentNavigatorFactory implements Factory<FragmentNavigatorImpl> {
  private final Provider<BaseFragment> fragment;
  private final Provider<ConfigManager> configManager;
  private final Provider<AppPreferences> preferences;
  private final Provider<SsoConfigManager> bannerHelper;
  private final Provider<AppRepository> appStateMonitor;

  @Override
  public FragmentNavigatorImpl get() {
    // The setters run after the constructor, so code in the constructor itself sees those four
    // members unset. The navigator has all of them only once get() returns.
    FragmentNavigatorImpl instance = new FragmentNavigatorImpl(fragment.get());
    AppMembersInjector.setRemoteUrlsConfigManager(instance, configManager.get());
    AppMembersInjector.setSettings(instance, preferences.get());
    AppMembersInjector.setSsoConfigManager(instance, bannerHelper.get());
    AppMembersInjector.setLifecycleInfoProvider(instance, appStateMonitor.get());
    return instance;
  }

  private FragmentNavigatorFactory(Provider<BaseFragment> fragment,
                                   Provider<ConfigManager> configManager,
                                   Provider<AppPreferences> preferences,
                                   Provider<SsoConfigManager> bannerHelper,
                                   Provider<AppRepository> appStateMonitor) {
    this.fragment = fragment;
    this.configManager = configManager;
    this.preferences = preferences;
    this.bannerHelper = bannerHelper;
    this.appStateMonitor = appStateMonitor;
  }

  public static FragmentNavigatorFactory create(Provider<BaseFragment> fragment,
                                                Provider<ConfigManager> configManager,
                                                Provider<AppPreferences> preferences,
                                                Provider<SsoConfigManager> bannerHelper,
                                                Provider<AppRepository> appStateMonitor) {
    return new FragmentNavigatorFactory(fragment, configManager, preferences, bannerHelper, appStateMonitor);
  }
}
