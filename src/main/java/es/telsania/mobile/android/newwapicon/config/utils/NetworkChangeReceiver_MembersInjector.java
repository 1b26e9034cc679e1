/*
 * Fills the injectable fields of a NetworkChangeReceiver once it already exists. It first lets the
 * BroadcastReceiver supertype injector set whatever it covers, then assigns _utils and
 * _configController, each taken from its Provider on every injectMembers call. The constructor and
 * the static create method only store the three collaborators, and nothing is resolved until
 * injection runs.
 */
package es.telsania.mobile.android.newwapicon.config.utils;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.config.ConfigController;

import javax.inject.Provider;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<Utils> _utilsProvider;
  private final Provider<ConfigController> _configControllerProvider;

  public NetworkChangeReceiver_MembersInjector(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<ConfigController> _configControllerProvider) {  
    // These asserts only run when Java assertions are enabled. With assertions off, a null
    // argument is stored anyway and only fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _utilsProvider != null;
    this._utilsProvider = _utilsProvider;
    assert _configControllerProvider != null;
    this._configControllerProvider = _configControllerProvider;
  }

  @Override
  public final void injectMembers(NetworkChangeReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before the subclass fields, so the fields declared for
    // BroadcastReceiver are set before _utils and _configController.
    supertypeInjector.injectMembers(instance);
    instance._utils = _utilsProvider.get();
    instance._configController = _configControllerProvider.get();
  }

  public static MembersInjector<NetworkChangeReceiver> create(
      MembersInjector<BroadcastReceiver> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<ConfigController> _configControllerProvider) {  
    return new NetworkChangeReceiver_MembersInjector(supertypeInjector, _utilsProvider, _configControllerProvider);
  }
}
