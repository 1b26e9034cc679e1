/*
 * Creates ConfigController objects. Each get call asks the four providers for a ConfigManager,
 * PublicidadManager, LifecycleInfoProvider and Utils and passes them to the constructor in that
 * order. No members injector is involved, so the constructor alone sets the object up, and get
 * returns a new object every time.
 */
package es.telsania.mobile.android.newwapicon.config;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.publicidad.PublicidadManager;
import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

public final class ConfigController_Factory implements Factory<ConfigController> {
  private final Provider<ConfigManager> configManagerProvider;
  private final Provider<PublicidadManager> publicidadManagerProvider;
  private final Provider<LifecycleInfoProvider> lifecycleInfoProvider;
  private final Provider<Utils> utilsProvider;

  public ConfigController_Factory(Provider<ConfigManager> configManagerProvider, Provider<PublicidadManager> publicidadManagerProvider, Provider<LifecycleInfoProvider> lifecycleInfoProvider, Provider<Utils> utilsProvider) {  
    // The asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, when get calls it.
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
  public ConfigController get() {  
    return new ConfigController(configManagerProvider.get(), publicidadManagerProvider.get(), lifecycleInfoProvider.get(), utilsProvider.get());  }

  /**
   * create is a static shortcut for the constructor with the same arguments.
   */
  public static Factory<ConfigController> create(Provider<ConfigManager> configManagerProvider, Provider<PublicidadManager> publicidadManagerProvider, Provider<LifecycleInfoProvider> lifecycleInfoProvider, Provider<Utils> utilsProvider) {    return new ConfigController_Factory(configManagerProvider, publicidadManagerProvider, lifecycleInfoProvider, utilsProvider);}
}
