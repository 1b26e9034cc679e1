/*
 * Sets the field-injected dependencies of a SplashPresenterImpl once it exists. injectMembers runs
 * the BasePresenter injector first for inherited fields. It then assigns _settings, _mainThread
 * and _avisoLegalWrapper, each from its own provider and in that order. The constructor stores the
 * four collaborators, and create is a static shortcut to it.
 */
package es.telsania.mobile.android.newwapicon.main.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.common.contracts.MainThread;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class SplashPresenterImpl_MembersInjector
    implements MembersInjector<SplashPresenterImpl> {
  /**
   * Handles the inherited BasePresenter fields; it is applied to the same instance before the
   * subclass fields.
   */
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<Settings> _settingsProvider;
  private final Provider<MainThread> _mainThreadProvider;
  private final Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider;

  public SplashPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Settings> _settingsProvider,
      Provider<MainThread> _mainThreadProvider,
      Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
    assert _mainThreadProvider != null;
    this._mainThreadProvider = _mainThreadProvider;
    assert _avisoLegalWrapperProvider != null;
    this._avisoLegalWrapperProvider = _avisoLegalWrapperProvider;
  }

  @Override
  public void injectMembers(SplashPresenterImpl instance) {
    // A null target throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is called once per injection, so injecting two presenters asks each provider
    // twice, and scoping decides whether both receive the same objects.
    instance._settings = _settingsProvider.get();
    instance._mainThread = _mainThreadProvider.get();
    instance._avisoLegalWrapper = _avisoLegalWrapperProvider.get();
  }

  public static MembersInjector<SplashPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Settings> _settingsProvider,
      Provider<MainThread> _mainThreadProvider,
      Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider) {
    return new SplashPresenterImpl_MembersInjector(supertypeInjector, _settingsProvider, _mainThreadProvider, _avisoLegalWrapperProvider);
  }
}
