/*
 * Builds a MainNavigator for dependency injection through Dagger's Factory interface. get
 * constructs the navigator from the activity provider, then hands it a ConfigManager,
 * AppPreferences and SsoConfigManager through AppMembersInjector setters. The four providers are
 * fixed once through the static create method.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<MainNavigator> {
	@SuppressWarnings("all")
	private final Provider<BaseActivity> activityProvider;
	@SuppressWarnings("all")
	private final Provider<ConfigManager> repositoryProvider;
	@SuppressWarnings("all")
	private final Provider<AppPreferences> preferencesProvider;
	@SuppressWarnings("all")
	private final Provider<SsoConfigManager> analyticsProvider;

	@Override
	public MainNavigator get() {
		// Each call asks every provider again and returns a fresh navigator.
		MainNavigator mainNavigator = new MainNavigator(activityProvider.get());
		// These setters run after construction, so the navigator's constructor cannot rely on the
		// three collaborators being present yet.
		AppMembersInjector.setRemoteUrlsConfigManager(mainNavigator,
						repositoryProvider.get());
		AppMembersInjector.setSettings(mainNavigator,
						preferencesProvider.get());
		AppMembersInjector.setSsoConfigManager(mainNavigator,
						analyticsProvider.get());
		return mainNavigator;
	}

	public static ActivityPresenterFactory create(Provider<BaseActivity> activityProvider,
																								Provider<ConfigManager> repositoryProvider,
																								Provider<AppPreferences> preferencesProvider,
																								Provider<SsoConfigManager> analyticsProvider) {
		// The providers are only stored here and are not called until get, so creating the factory
		// resolves nothing.
		return new ActivityPresenterFactory(activityProvider, repositoryProvider, preferencesProvider,
						analyticsProvider);
	}

	private ActivityPresenterFactory(Provider<BaseActivity> activityProvider,
																	 Provider<ConfigManager> repositoryProvider,
																	 Provider<AppPreferences> preferencesProvider,
																	 Provider<SsoConfigManager> analyticsProvider) {
		this.activityProvider = activityProvider;
		this.repositoryProvider = repositoryProvider;
		this.preferencesProvider = preferencesProvider;
		this.analyticsProvider = analyticsProvider;
	}
}
