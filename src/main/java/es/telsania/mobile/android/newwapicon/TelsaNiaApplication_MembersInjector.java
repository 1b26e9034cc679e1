/*
 * Fills the injected fields of an existing TelsaNiaApplication from providers. injectMembers first
 * runs the injector for the Application supertype, then sets the sync proxy and the notify-user
 * manager, fetching each from its provider on every call; create is a static factory with the same
 * arguments as the constructor.
 */
package es.telsania.mobile.android.newwapicon;

import android.app.Application;

import dagger.MembersInjector;

import es.telsania.mobile.android.applink.SyncProxy;
import es.telsania.mobile.android.newwapicon.common.utils.NotifyUserManager;

import javax.inject.Provider;

public final class TelsaNiaApplication_MembersInjector
    implements MembersInjector<TelsaNiaApplication> {
  private final MembersInjector<Application> supertypeInjector;

  private final Provider<SyncProxy> _syncProxyProvider;

  private final Provider<NotifyUserManager> _notifyUserManagerProvider;

  public TelsaNiaApplication_MembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<SyncProxy> _syncProxyProvider,
      Provider<NotifyUserManager> _notifyUserManagerProvider) {
    // These null checks only run when assertions are enabled; otherwise a null provider fails
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _syncProxyProvider != null;
    this._syncProxyProvider = _syncProxyProvider;
    assert _notifyUserManagerProvider != null;
    this._notifyUserManagerProvider = _notifyUserManagerProvider;
  }

  @Override
  public final void injectMembers(TelsaNiaApplication instance) {
    // A null instance fails fast with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields, keeping parent-first order.
    supertypeInjector.injectMembers(instance);
    instance._syncProxy = _syncProxyProvider.get();
    instance._notifyUserManager = _notifyUserManagerProvider.get();
  }

  public static MembersInjector<TelsaNiaApplication> create(
      MembersInjector<Application> supertypeInjector,
      Provider<SyncProxy> _syncProxyProvider,
      Provider<NotifyUserManager> _notifyUserManagerProvider) {
    return new TelsaNiaApplication_MembersInjector(
        supertypeInjector, _syncProxyProvider, _notifyUserManagerProvider);
  }
}
