/*
 * Creates SplashPresenterImpl objects. get() takes one value each from the ConfigManager,
 * ServiciosManager and ConfigController providers, in that constructor order, and builds the
 * presenter. It then runs the members injector on the presenter before returning it. The static
 * create method builds the factory from those providers and the injector.
 */
package es.telsania.mobile.android.newwapicon.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.config.ConfigController;

import javax.inject.Provider;

public final class SplashPresenterImpl_Factory implements Factory<SplashPresenterImpl> {
  private final MembersInjector<SplashPresenterImpl> membersInjector;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ServiciosManager> serviciosManagerProvider;

  private final Provider<ConfigController> configControllerProvider;

  public SplashPresenterImpl_Factory(MembersInjector<SplashPresenterImpl> membersInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<ServiciosManager> serviciosManagerProvider,
      Provider<ConfigController> configControllerProvider) {
    // The null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert serviciosManagerProvider != null;
    this.serviciosManagerProvider = serviciosManagerProvider;
    assert configControllerProvider != null;
    this.configControllerProvider = configControllerProvider;
  }

  @Override
  public SplashPresenterImpl get() {
    // The providers are asked again on every get(); whether calls share objects depends on each
    // binding's scope.
    SplashPresenterImpl instance =
        new SplashPresenterImpl(
            configManagerProvider.get(),
            serviciosManagerProvider.get(),
            configControllerProvider.get());
    // Values set by the injector are not yet visible inside the constructor above.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenterImpl> create(
      MembersInjector<SplashPresenterImpl> membersInjector,
      Provider<ConfigManager> configManagerProvider,
      Provider<ServiciosManager> serviciosManagerProvider,
      Provider<ConfigController> configControllerProvider) {
    return new SplashPresenterImpl_Factory(membersInjector, configManagerProvider, serviciosManagerProvider, configControllerProvider);
  }
}
