package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Provider;

import app.core.AppConfigStore;

/**
 * Injects a ConfiguracionIdiomaPresenterImpl. The BasePresenter injector runs first for the
 * inherited members, then the field _languageController receives the AppConfigStore obtained from
 * its Provider. The create method bundles both dependencies into a new injector for the factory to
 * use.
 */
public final class ConfiguracionIdiomaPresenterImpl_MembersInjector
    implements MembersInjector<ConfiguracionIdiomaPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  /**
   * Its type is AppConfigStore, even though the target field is named _languageController.
   */
  private final Provider<AppConfigStore> _languageControllerProvider;

  public ConfiguracionIdiomaPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppConfigStore> _languageControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _languageControllerProvider != null;
    this._languageControllerProvider = _languageControllerProvider;
  }

  @Override
  public void injectMembers(ConfiguracionIdiomaPresenterImpl instance) {
    // Throws at once on a null target, independent of assertion settings.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected before the subclass field, so BasePresenter setup is always done
    // first.
    supertypeInjector.injectMembers(instance);
    // Provider.get is called for each injection, so instance sharing follows the provider's scope.
    instance._languageController = _languageControllerProvider.get();
  }

  public static MembersInjector<ConfiguracionIdiomaPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppConfigStore> _languageControllerProvider) {
    return new ConfiguracionIdiomaPresenterImpl_MembersInjector(
        supertypeInjector, _languageControllerProvider);
  }
}
