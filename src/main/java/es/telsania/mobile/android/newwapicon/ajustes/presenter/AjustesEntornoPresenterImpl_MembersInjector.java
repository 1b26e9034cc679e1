/*
 * Fills the injectable fields of an AjustesEntornoPresenterImpl. It first delegates to the
 * BasePresenter injector for the inherited fields, then sets _settings from a Provider of
 * AppPreferences. AjustesEntornoPresenterImpl_Factory hands each new instance to a MembersInjector
 * of this type right after construction.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Provider;

import app.core.AppPreferences;

public final class AjustesEntornoPresenterImpl_MembersInjector
    implements MembersInjector<AjustesEntornoPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<AppPreferences> _settingsProvider;

  public AjustesEntornoPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppPreferences> _settingsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
  }

  @Override
  public void injectMembers(AjustesEntornoPresenterImpl instance) {
    // An explicit null check, so failure does not depend on assertions being enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so BasePresenter's state is in place before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    // Provider.get is called on every injection, so whether presenters share one AppPreferences
    // depends on how the provider is scoped.
    instance._settings = _settingsProvider.get();
  }

  public static MembersInjector<AjustesEntornoPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppPreferences> _settingsProvider) {
    return new AjustesEntornoPresenterImpl_MembersInjector(supertypeInjector, _settingsProvider);
  }
}
