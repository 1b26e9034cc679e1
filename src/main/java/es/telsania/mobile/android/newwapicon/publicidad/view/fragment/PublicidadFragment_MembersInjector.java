/*
 * Assigns a PublicidadFragment's presenter field. injectMembers fetches one presenter from the
 * provider per call and hands it to the static inject_presenter, which can also be called with a
 * presenter already in hand.
 */
package es.telsania.mobile.android.newwapicon.publicidad.view.fragment;

import es.telsania.mobile.android.newwapicon.publicidad.contracts.PublicidadPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PublicidadFragment_MembersInjector implements MembersInjector<PublicidadFragment> {
  private final Provider<PublicidadPresenter> _presenterProvider;

  public PublicidadFragment_MembersInjector(Provider<PublicidadPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<PublicidadFragment> create(
      Provider<PublicidadPresenter> _presenterProvider) {
    return new PublicidadFragment_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(PublicidadFragment instance) {
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(PublicidadFragment instance, PublicidadPresenter _presenter) {
    instance._presenter = _presenter;
  }
}
