/*
 * Injects a LocalizadorDetalleCentroActivity by running the BaseActivity injector and then
 * assigning _presenter from a Provider of ConsejosYSugerenciasPresenter, so this detail screen
 * holds a presenter of that type rather than a Localizador one. Dependencies are stored at
 * construction through create or the constructor and reused on every injectMembers call.
 */
package es.telsania.mobile.android.newwapicon.centros.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.ConsejosYSugerenciasPresenter;

public final class LocalizadorDetalleCentroActivity_MembersInjector
    implements MembersInjector<LocalizadorDetalleCentroActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ConsejosYSugerenciasPresenter> _presenterProvider;

  public LocalizadorDetalleCentroActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConsejosYSugerenciasPresenter> _presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored and fails at the first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(LocalizadorDetalleCentroActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorDetalleCentroActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ConsejosYSugerenciasPresenter> _presenterProvider) {
    return new LocalizadorDetalleCentroActivity_MembersInjector(
        supertypeInjector, _presenterProvider);
  }
}
