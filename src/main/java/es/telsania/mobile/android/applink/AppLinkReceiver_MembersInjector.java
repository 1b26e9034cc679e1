/*
 * Fills the dependencies of an AppLinkReceiver: it first runs the BroadcastReceiver injector on
 * the same instance, then sets _syncProxy from its provider.
 */
package es.telsania.mobile.android.applink;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLinkReceiver_MembersInjector implements MembersInjector<AppLinkReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<SyncProxy> _syncProxyProvider;

  /**
   * The asserts check the arguments only when JVM assertions are enabled; otherwise a null is
   * stored and fails later inside injectMembers.
   */
  public AppLinkReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<SyncProxy> _syncProxyProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _syncProxyProvider != null;
    this._syncProxyProvider = _syncProxyProvider;
  }

  @Override
  public final void injectMembers(AppLinkReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first so base-class members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance._syncProxy = _syncProxyProvider.get();
  }

  public static MembersInjector<AppLinkReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<SyncProxy> _syncProxyProvider) {  
      return new AppLinkReceiver_MembersInjector(supertypeInjector, _syncProxyProvider);
  }
}
