/*
 * Supplies the ConfigController by resolving four dependencies from their providers:
 * ConfigManager, PublicidadManager, LifecycleInfoProvider and Utils. It passes all four to the
 * module's provideConfigController. All four are resolved on every get, in argument order, before
 * the module runs. A null result raises NullPointerException.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;
import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.config.ConfigController;

import javax.inject.Provider;

public final class ApplicationModule_ProvideConfigControllerFactory implements Factory<ConfigController> {
  private final ApplicationModule module;
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<PublicidadManager> publicidadManagerProvider;
  private final Provider<LifecycleInfoProvider> lifecycleInfoProvider;
  private final Provider<Utils> utilsProvider;

  public ApplicationModule_ProvideConfigControllerFactory(
      ApplicationModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<PublicidadManager> publicidadManagerProvider,
      Provider<LifecycleInfoProvider> lifecycleInfoProvider,
      Provider<Utils> utilsProvider) {  
    // Each assert only runs when Java assertions are enabled. Otherwise a null provider is stored
    // and fails on the first get.
    assert module != null;
    this.module = module;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert publicidadManagerProvider != null;
    this.publicidadManagerProvider = publicidadManagerProvider;
    assert lifecycleInfoProvider != null;
    this.lifecycleInfoProvider = lifecycleInfoProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public final ConfigController get() {  
    // Argument order decides resolution order, so ConfigManager is obtained first.
    // PublicidadManager, as built by its own factory, also asks a provider for a ConfigManager.
    // Whether both calls return one shared instance depends on how those providers are scoped.
    ConfigController provided = module.provideConfigController(configManagerProvider.get(), publicidadManagerProvider.get(), lifecycleInfoProvider.get(), utilsProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigController> create(
      ApplicationModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<PublicidadManager> publicidadManagerProvider,
      Provider<LifecycleInfoProvider> lifecycleInfoProvider,
      Provider<Utils> utilsProvider) {  
    return new ApplicationModule_ProvideConfigControllerFactory(module, configManagerProvider, publicidadManagerProvider, lifecycleInfoProvider, utilsProvider);
  }
}
