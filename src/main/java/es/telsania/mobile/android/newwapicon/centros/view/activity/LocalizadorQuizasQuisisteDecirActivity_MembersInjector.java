/*
 * Injects a LocalizadorQuizasQuisisteDecirActivity: the BaseActivity injector fills inherited
 * members, then _presenter is taken from a LocalizadorBusquedaPresenter Provider, the same
 * presenter type LocalizadorBusquedaActivity_MembersInjector uses. Whether both screens share one
 * presenter object depends only on the Provider passed to create.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.LocalizadorBusquedaPresenter;

public final class LocalizadorQuizasQuisisteDecirActivity_MembersInjector
    implements MembersInjector<LocalizadorQuizasQuisisteDecirActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LocalizadorBusquedaPresenter> _presenterProvider;

  public LocalizadorQuizasQuisisteDecirActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocalizadorBusquedaPresenter> _presenterProvider) {
    // Assertions guard these arguments only when enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(LocalizadorQuizasQuisisteDecirActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first; a null instance has already been rejected above, so neither step
    // sees null.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorQuizasQuisisteDecirActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LocalizadorBusquedaPresenter> _presenterProvider) {
    return new LocalizadorQuizasQuisisteDecirActivity_MembersInjector(
        supertypeInjector, _presenterProvider);
  }
}
