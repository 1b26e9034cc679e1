/*
 * Creates the notifications-off presenter by calling its no-argument constructor and then setting
 * the navigator through AppMembersInjector, the only dependency wired here. create wraps a
 * navigator provider in a new factory.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import javax.inject.Provider;

import app.core.AppMembersInjector;
import app.core.CentersView2;
import dagger.internal.Factory;

public final class PushBuzonNotificacionesDesactivadasPresenterImpl_Factory implements Factory<PushBuzonNotificacionesDesactivadasPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  public PushBuzonNotificacionesDesactivadasPresenterImpl_Factory(
      Provider<CentersView2> _navigatorProvider) {
    this._navigatorProvider = _navigatorProvider;
  }

  @Override
  public PushBuzonNotificacionesDesactivadasPresenterImpl get() {
    PushBuzonNotificacionesDesactivadasPresenterImpl instance = new PushBuzonNotificacionesDesactivadasPresenterImpl();
    // Each get() yields a new presenter holding whatever the provider returns on this call.
    AppMembersInjector.setNavigator(instance, _navigatorProvider.get());
    return instance;
  }

  public static PushBuzonNotificacionesDesactivadasPresenterImpl_Factory create(
      Provider<CentersView2> _navigatorProvider) {
    return new PushBuzonNotificacionesDesactivadasPresenterImpl_Factory(_navigatorProvider);
  }

  /**
   * Returns a presenter whose navigator has not been set.
   */
  public static PushBuzonNotificacionesDesactivadasPresenterImpl newPushBuzonNotificacionesDesactivadasPresenterImpl() {
    return new PushBuzonNotificacionesDesactivadasPresenterImpl();
  }
}
