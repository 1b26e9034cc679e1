/*
 * Builds MainPresenterImpl instances in two phases. get() pulls one value from each of five
 * providers and passes them to the constructor in a fixed order: ServiciosManager, Settings,
 * ConfigManager, EntornosInfoProvider, PushWrapper. It then hands the new object to the members
 * injector, which fills the field-injected dependencies before the presenter is returned. The
 * factory keeps no state besides these six collaborators, and the static create method builds it
 * from them.
 */
package es.telsania.mobile.android.newwapicon.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.config.ConfigManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.servicios.ServiciosManager;
import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  private final MembersInjector<MainPresenterImpl> membersInjector;

  private final Provider<ServiciosManager> serviciosManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<EntornosInfoProvider> entornosInfoProvider;

  private final Provider<PushWrapper> pushWrapperProvider;

  public MainPresenterImpl_Factory(MembersInjector<MainPresenterImpl> membersInjector,
      Provider<ServiciosManager> serviciosManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<EntornosInfoProvider> entornosInfoProvider,
      Provider<PushWrapper> pushWrapperProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviciosManagerProvider != null;
    this.serviciosManagerProvider = serviciosManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert configManagerProvider != null;
    this.configManagerProvider = configManagerProvider;
    assert entornosInfoProvider != null;
    this.entornosInfoProvider = entornosInfoProvider;
    assert pushWrapperProvider != null;
    this.pushWrapperProvider = pushWrapperProvider;
  }

  @Override
  public MainPresenterImpl get() {
    // Every get() call asks each provider again, so whether two presenters share a dependency
    // depends on how that provider is scoped, not on this factory.
    MainPresenterImpl instance =
        new MainPresenterImpl(
            serviciosManagerProvider.get(),
            settingsProvider.get(),
            configManagerProvider.get(),
            entornosInfoProvider.get(),
            pushWrapperProvider.get());
    // Field injection runs only after construction, so the constructor must not rely on injected
    // fields, which are still unset at that point.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenterImpl> create(
      MembersInjector<MainPresenterImpl> membersInjector,
      Provider<ServiciosManager> serviciosManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<EntornosInfoProvider> entornosInfoProvider,
      Provider<PushWrapper> pushWrapperProvider) {
    return new MainPresenterImpl_Factory(membersInjector, serviciosManagerProvider, settingsProvider, configManagerProvider, entornosInfoProvider, pushWrapperProvider);
  }
}
