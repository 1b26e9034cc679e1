/*
 * Fills the fragment's presenter field for the dependency injection component. injectMembers takes
 * one instance from the provider on each call and assigns it through inject_presenter, which can
 * also be called directly with a ready presenter. The field has to be visible in the package for
 * that direct assignment to compile, which is why the fragment does not declare it private.
 */
package es.telsania.mobile.android.newwapicon.push.view.fragment;

import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PushActivacionPersistentFragment_MembersInjector implements MembersInjector<PushActivacionPersistentFragment> {
  private final Provider<PushActivacionPresenter> _presenterProvider;

  public PushActivacionPersistentFragment_MembersInjector(Provider<PushActivacionPresenter> _presenterProvider) {
    this._presenterProvider = _presenterProvider;
  }

  public static MembersInjector<PushActivacionPersistentFragment> create(Provider<PushActivacionPresenter> _presenterProvider) {
    return new PushActivacionPersistentFragment_MembersInjector(_presenterProvider);
  }

  @Override
  public final void injectMembers(PushActivacionPersistentFragment instance) {
    inject_presenter(instance, _presenterProvider.get());
  }

  public static void inject_presenter(PushActivacionPersistentFragment instance, PushActivacionPresenter _presenter) {
    instance._presenter = _presenter;
  }
}
