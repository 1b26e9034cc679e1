/*
 * Dagger injector that fills the fragment's package-private _presenter field from a provider.
 * injectMembers asks the provider for a presenter on every call, so whether instances are shared
 * depends on how that provider is scoped.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PushBuzonDetalleMensajeFragment_MembersInjector
    implements MembersInjector<PushBuzonDetalleMensajeFragment> {
  private final Provider<PushBuzonDetalleMensajePresenter> _presenterProvider;

  public PushBuzonDetalleMensajeFragment_MembersInjector(
      Provider<PushBuzonDetalleMensajePresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<PushBuzonDetalleMensajeFragment> create(
      Provider<PushBuzonDetalleMensajePresenter> _presenterProvider) {
    return new PushBuzonDetalleMensajeFragment_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(PushBuzonDetalleMensajeFragment instance) {
    inject_presenter(instance, _presenterProvider.get());
  }

  /**
   * Static form that sets the field directly, with no null check on either argument.
   */
  public static void inject_presenter(
      PushBuzonDetalleMensajeFragment instance,
      PushBuzonDetalleMensajePresenter _presenter) {
    instance._presenter = _presenter;
  }
}
