/*
 * Injects a LocalizadorListadoActivity in two steps: inherited BaseActivity members through the
 * stored supertype injector, then _presenter from a LocalizadorListadoPresenter Provider. The
 * injector keeps no state beyond these two references, so one instance can be reused for several
 * activities.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import dagger.MembersInjector;

import app.core.LocalizadorListadoPresenter;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

public final class LocalizadorListadoActivity_MembersInjector
    implements MembersInjector<LocalizadorListadoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocalizadorListadoPresenter> _presenterProvider;

  public LocalizadorListadoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocalizadorListadoPresenter> _presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(LocalizadorListadoActivity instance) {
    // Null targets are rejected up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the subclass field is assigned only after the base class injection returns,
    // and an exception there leaves _presenter unset.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorListadoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocalizadorListadoPresenter> _presenterProvider) {
    return new LocalizadorListadoActivity_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
