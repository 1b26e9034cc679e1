/*
 * Supplies PublicidadManager by resolving a ConfigManager from its provider and passing it to the
 * module's providePublicidadManager on each get. A null result raises NullPointerException.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePublicidadManagerFactory implements Factory<PublicidadManager> {
  private final ApplicationModule module;
  private final Provider<ConfigManager> configManagerProvider;

  public ApplicationModule_ProvidePublicidadManagerFactory(
      ApplicationModule module, Provider<ConfigManager> configManagerProvider) {  
    assert module != null;
    this.module = module;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public final PublicidadManager get() {  
    // ConfigManager is resolved on every call before the module runs. Through its own factory it
    // needs a RemoteConfigSettings, so this call can trigger that object's load of the stored
    // config.
    PublicidadManager provided = module.providePublicidadManager(configManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PublicidadManager> create(
      ApplicationModule module, Provider<ConfigManager> configManagerProvider) {  
    return new ApplicationModule_ProvidePublicidadManagerFactory(module, configManagerProvider);
  }
}
