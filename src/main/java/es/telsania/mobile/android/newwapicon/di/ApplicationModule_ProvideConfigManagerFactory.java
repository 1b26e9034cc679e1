/*
 * Supplies the ConfigManager by handing a RemoteConfigSettings from its provider to the module's
 * provideConfigManager on each get. A null result raises NullPointerException.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.newwapicon.config.utils.RemoteConfigSettings;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final ApplicationModule module;
  private final Provider<RemoteConfigSettings> configSettingsProvider;

  public ApplicationModule_ProvideConfigManagerFactory(
      ApplicationModule module, Provider<RemoteConfigSettings> configSettingsProvider) {  
    assert module != null;
    this.module = module;
    assert configSettingsProvider != null;
    this.configSettingsProvider = configSettingsProvider;
  }

  @Override
  public final ConfigManager get() {  
    // Getting RemoteConfigSettings through its factory constructs a new instance, and that
    // constructor reads or clears the stored remote config through load before the module sees it.
    ConfigManager provided = module.provideConfigManager(configSettingsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigManager> create(
      ApplicationModule module, Provider<RemoteConfigSettings> configSettingsProvider) {  
    return new ApplicationModule_ProvideConfigManagerFactory(module, configSettingsProvider);
  }
}
