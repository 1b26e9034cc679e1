/*
 * Assembles a ServiciosManager for Dagger from three dependencies. On each get() it asks the
 * ConfigManager, ServiciosSettings and IconoServiciosProvider providers for an instance, in that
 * order, and passes them to ApplicationModule.provideServiciosManager. The module method decides
 * how the manager is built. This class only defers the dependency lookup until get() and refuses a
 * null result.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;
import es.telsania.mobile.android.newwapicon.servicios.utils.ServiciosSettings;

import javax.inject.Provider;

public final class ApplicationModule_ProvideServiciosManagerFactory
    implements Factory<ServiciosManager> {
  private final ApplicationModule module;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ServiciosSettings> serviciosSettingsProvider;

  private final Provider<IconoServiciosProvider> iconoServiciosProvider;

  public ApplicationModule_ProvideServiciosManagerFactory(
      ApplicationModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<ServiciosSettings> serviciosSettingsProvider,
      Provider<IconoServiciosProvider> iconoServiciosProvider) {
    assert module != null;
    this.module = module;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert serviciosSettingsProvider != null;
    this.serviciosSettingsProvider = serviciosSettingsProvider;
    assert iconoServiciosProvider != null;
    this.iconoServiciosProvider = iconoServiciosProvider;
  }

  @Override
  public final ServiciosManager get() {
    // Java evaluates these arguments left to right, so ConfigManager is obtained before
    // ServiciosSettings and IconoServiciosProvider; any side effects of creating them follow that
    // order.
    ServiciosManager provided =
        module.provideServiciosManager(
            configManagerProvider.get(),
            serviciosSettingsProvider.get(),
            iconoServiciosProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order. The
   * Provider arguments have different type parameters, so swapping any two of them would not
   * compile, which keeps the wiring from being mixed up.
   */
  public static Factory<ServiciosManager> create(
      ApplicationModule module,
      Provider<ConfigManager> configManagerProvider,
      Provider<ServiciosSettings> serviciosSettingsProvider,
      Provider<IconoServiciosProvider> iconoServiciosProvider) {
    return new ApplicationModule_ProvideServiciosManagerFactory(
        module, configManagerProvider, serviciosSettingsProvider, iconoServiciosProvider);
  }
}
