/*
 * Copies a telsaNiaAppLink from the held provider into a field of an AppLinkProxyListener. The
 * constructor and create only store the provider, so each injectMembers call asks it for a value
 * anew.
 */
package es.telsania.mobile.android.applink;

import dagger.MembersInjector;

import es.telsania.mobile.android.applink.helper.telsaNiaAppLink;

import javax.inject.Provider;

/**
 * Sets the telsaNiaAppLink field of an AppLinkProxyListener from its provider. A null instance
 * throws rather than being skipped.
 */
public final class AppLinkProxyListener_MembersInjector implements MembersInjector<AppLinkProxyListener> {
  private final Provider<telsaNiaAppLink> _telsaNiaAppLinkProvider;

  public AppLinkProxyListener_MembersInjector(Provider<telsaNiaAppLink> telsaNiaAppLinkProvider) {  
    assert telsaNiaAppLinkProvider != null;
    this._telsaNiaAppLinkProvider = telsaNiaAppLinkProvider;
  }

  @Override
  public final void injectMembers(AppLinkProxyListener instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each call means whether listeners share one telsaNiaAppLink depends on the
    // provider's scope, not on this class.
    instance._telsaNiaAppLink = _telsaNiaAppLinkProvider.get();
  }

  public static MembersInjector<AppLinkProxyListener> create(Provider<telsaNiaAppLink> telsaNiaAppLinkProvider) {  
      return new AppLinkProxyListener_MembersInjector(telsaNiaAppLinkProvider);
  }
}
