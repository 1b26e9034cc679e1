package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills _presenter from the provider. onCreateView triggers this through component().inject,
 * before setView uses the presenter.
 */
public final class PushBuzonMessagesFragment_MembersInjector
    implements MembersInjector<PushBuzonMessagesFragment> {
  private final Provider<PushBuzonMessagesPresenter> _presenterProvider;

  public PushBuzonMessagesFragment_MembersInjector(
      Provider<PushBuzonMessagesPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<PushBuzonMessagesFragment> create(
      Provider<PushBuzonMessagesPresenter> _presenterProvider) {
    return new PushBuzonMessagesFragment_MembersInjector(_presenterProvider);
  }

  @Override
  public void injectMembers(PushBuzonMessagesFragment instance) {
    inject_presenter(instance, _presenterProvider.get());
  }

  /**
   * Plain field assignment, so the fragment field must stay non-private.
   */
  public static void inject_presenter(
      PushBuzonMessagesFragment instance, PushBuzonMessagesPresenter _presenter) {
    instance._presenter = _presenter;
  }
}
