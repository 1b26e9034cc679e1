/*
 * Dagger factory that builds PushReminderController from three providers, one per constructor
 * argument. get() reads each provider at call time and returns a new controller on every call, and
 * create() is the static entry that wraps the providers.
 */
package es.telsania.mobile.android.newwapicon.push;

import javax.inject.Provider;

import app.core.AppPreferences;
import app.core.AppRepository;
import app.core.ConfigManager2;
import dagger.internal.Factory;

public final class PushReminderController_Factory implements Factory<PushReminderController> {
  private final Provider<ConfigManager2> configManagerProvider;

  private final Provider<AppRepository> lifecycleInfoProvider;

  private final Provider<AppPreferences> settingsProvider;

  public PushReminderController_Factory(Provider<ConfigManager2> configManagerProvider,
      Provider<AppRepository> lifecycleInfoProvider, Provider<AppPreferences> settingsProvider) {
    this.configManagerProvider = configManagerProvider;
    this.lifecycleInfoProvider = lifecycleInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final PushReminderController get() {
    // Arguments follow the constructor order: config manager, repository, then preferences.
    return new PushReminderController(configManagerProvider.get(), lifecycleInfoProvider.get(), settingsProvider.get());
  }

  public static PushReminderController_Factory create(
      Provider<ConfigManager2> configManagerProvider,
      Provider<AppRepository> lifecycleInfoProvider, Provider<AppPreferences> settingsProvider) {
    return new PushReminderController_Factory(configManagerProvider, lifecycleInfoProvider, settingsProvider);
  }
}
