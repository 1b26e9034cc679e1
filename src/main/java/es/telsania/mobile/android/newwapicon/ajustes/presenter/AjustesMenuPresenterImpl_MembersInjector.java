package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Provider;

import app.core.AppPreferences;

/**
 * Injects an AjustesMenuPresenterImpl in two steps. First the BasePresenter injector fills the
 * inherited fields, then _settings receives an AppPreferences from its Provider. The static create
 * method is the entry point used to obtain an injector with both dependencies wired.
 */
public final class AjustesMenuPresenterImpl_MembersInjector
    implements MembersInjector<AjustesMenuPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<AppPreferences> _settingsProvider;

  public AjustesMenuPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppPreferences> _settingsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
  }

  @Override
  public void injectMembers(AjustesMenuPresenterImpl instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields must be set before the subclass field, keeping base initialisation first.
    supertypeInjector.injectMembers(instance);
    // A new Provider.get call per injected instance; sharing depends on the provider's scope.
    instance._settings = _settingsProvider.get();
  }

  public static MembersInjector<AjustesMenuPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppPreferences> _settingsProvider) {
    return new AjustesMenuPresenterImpl_MembersInjector(supertypeInjector, _settingsProvider);
  }
}
