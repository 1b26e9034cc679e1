/*
 * Supplies PushBuzonNotificacionesActivity with its presenter, taking a fresh value from the
 * provider on each injection.
 */
package es.telsania.mobile.android.newwapicon.push.view.activity;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills _presenter from the provider. onCreate triggers this through component().inject, before
 * setView uses the presenter.
 */
public final class PushBuzonNotificacionesActivity_MembersInjector
    implements MembersInjector<PushBuzonNotificacionesActivity> {
  /**
   * Whether each get() returns a new or a shared presenter depends on how the provider is bound.
   */
  private final Provider<PushBuzonNotificacionesPresenter> _presenterProvider;

  public PushBuzonNotificacionesActivity_MembersInjector(
      Provider<PushBuzonNotificacionesPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  /**
   * Static factory; it gives the same result as the constructor.
   */
  public static MembersInjector<PushBuzonNotificacionesActivity> create(
      Provider<PushBuzonNotificacionesPresenter> _presenterProvider) {
    return new PushBuzonNotificacionesActivity_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(PushBuzonNotificacionesActivity instance) {
    // Every call asks the provider again, so injecting twice can replace the presenter.
    inject_presenter(instance, _presenterProvider.get());
  }

  /**
   * Plain field assignment, so the activity field must stay non-private.
   */
  public static void inject_presenter(
      PushBuzonNotificacionesActivity instance, PushBuzonNotificacionesPresenter _presenter) {
    instance._presenter = _presenter;
  }
}
