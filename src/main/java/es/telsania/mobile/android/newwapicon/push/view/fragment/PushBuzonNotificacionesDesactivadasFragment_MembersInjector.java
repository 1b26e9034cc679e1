/*
 * Dagger members injector that fills the fragment's _presenter field from a presenter provider.
 * injectMembers asks the provider on each call, so whether presenters are shared depends on the
 * provider's scope. create wraps a provider, and inject_presenter sets the field directly without
 * one.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PushBuzonNotificacionesDesactivadasFragment_MembersInjector implements MembersInjector<PushBuzonNotificacionesDesactivadasFragment> {
  private final Provider<PushBuzonNotificacionesDesactivadasPresenter> _presenterProvider;

  public PushBuzonNotificacionesDesactivadasFragment_MembersInjector(Provider<PushBuzonNotificacionesDesactivadasPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public void injectMembers(PushBuzonNotificacionesDesactivadasFragment instance) {
    // Overwrites any presenter that was already set.
    instance._presenter = _presenterProvider.get();
  }
  public static MembersInjector<PushBuzonNotificacionesDesactivadasFragment> create(
      Provider<PushBuzonNotificacionesDesactivadasPresenter> _presenterProvider) {
    return new PushBuzonNotificacionesDesactivadasFragment_MembersInjector(
            _presenterProvider);
  }

  public static void inject_presenter(PushBuzonNotificacionesDesactivadasFragment instance, PushBuzonNotificacionesDesactivadasPresenter _presenter) {
    instance._presenter = _presenter;
  }
}
