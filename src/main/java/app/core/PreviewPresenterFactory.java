/*
 * A Dagger factory for the preview settings presenter. It builds the presenter from two
 * constructor dependencies and then injects two more through AppMembersInjector. Each Provider is
 * asked for a value on every get call, so the scoping of each dependency depends on its provider.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionVistaPreviaPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Provider;

public final class PreviewPresenterFactory implements Factory<ConfiguracionVistaPreviaPresenterImpl> {
  private final Provider<ApiService> settingsProvider;
  private final Provider<Utils> utilsProvider;
  private final Provider<CentersView2> preferencesProvider;

  private final Provider<WearStateManager> wearStateManagerProvider;

  /**
   * The setters run after construction, so the presenter's constructor cannot use the navigator or
   * the wear state manager.
   */
  @Override public final ConfiguracionVistaPreviaPresenterImpl get() {
    ConfiguracionVistaPreviaPresenterImpl presenter = new ConfiguracionVistaPreviaPresenterImpl(
        settingsProvider.get(), utilsProvider.get());
    // The CentersView2 value from preferencesProvider is the one passed in as the navigator.
    AppMembersInjector.setNavigator(presenter, preferencesProvider.get());
    AppMembersInjector.setWearStateManager(presenter, wearStateManagerProvider.get());
    return presenter;
  }

  private PreviewPresenterFactory(Provider<ApiService> settingsProvider,
      Provider<Utils> utilsProvider,
      Provider<CentersView2> preferencesProvider,
      Provider<WearStateManager> wearStateManagerProvider) {

    this.settingsProvider = settingsProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;

    this.wearStateManagerProvider = wearStateManagerProvider;
  }

  /**
   * The static create method is the only way to build this class, because the constructor is
   * private.
   */
  public static PreviewPresenterFactory create(Provider<ApiService> settingsProvider,
      Provider<Utils> utilsProvider,
      Provider<CentersView2> preferencesProvider,
      Provider<WearStateManager> wearStateManagerProvider) {
    return new PreviewPresenterFactory(settingsProvider, utilsProvider, preferencesProvider, wearStateManagerProvider);
  }
}
