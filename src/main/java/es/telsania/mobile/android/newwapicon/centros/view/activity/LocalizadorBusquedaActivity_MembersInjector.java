/*
 * Fills a LocalizadorBusquedaActivity: the BaseActivity injector sets inherited members, then
 * _presenter receives whatever the LocalizadorBusquedaPresenter Provider returns on that call. The
 * static create factory wraps the constructor, and both keep the two dependencies for reuse across
 * injections.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.LocalizadorBusquedaPresenter;

public final class LocalizadorBusquedaActivity_MembersInjector
    implements MembersInjector<LocalizadorBusquedaActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocalizadorBusquedaPresenter> _presenterProvider;

  public LocalizadorBusquedaActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocalizadorBusquedaPresenter> _presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(LocalizadorBusquedaActivity instance) {
    // A null target is rejected with NullPointerException before either dependency is touched, so
    // nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() runs once per injection, so each activity takes whatever instance the Provider hands
    // out at that moment.
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorBusquedaActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocalizadorBusquedaPresenter> _presenterProvider) {
    return new LocalizadorBusquedaActivity_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
