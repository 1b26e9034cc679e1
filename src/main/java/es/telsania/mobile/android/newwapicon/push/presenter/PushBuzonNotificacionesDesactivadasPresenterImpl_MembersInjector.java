/*
 * Assigns a navigator from its provider to the inherited _navigator field of an existing
 * notifications-off presenter, the only member it injects. create builds an injector around the
 * given provider, and each injectMembers call asks that provider for a value again.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import javax.inject.Provider;

import app.core.CentersView2;
import dagger.MembersInjector;

public final class PushBuzonNotificacionesDesactivadasPresenterImpl_MembersInjector implements MembersInjector<PushBuzonNotificacionesDesactivadasPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  public PushBuzonNotificacionesDesactivadasPresenterImpl_MembersInjector(
      Provider<CentersView2> _navigatorProvider) {
    this._navigatorProvider = _navigatorProvider;
  }

  public static MembersInjector<PushBuzonNotificacionesDesactivadasPresenterImpl> create(
      Provider<CentersView2> _navigatorProvider) {
    return new PushBuzonNotificacionesDesactivadasPresenterImpl_MembersInjector(_navigatorProvider);
  }

  @Override
  public void injectMembers(PushBuzonNotificacionesDesactivadasPresenterImpl instance) {
    instance._navigator = _navigatorProvider.get();
  }
}
