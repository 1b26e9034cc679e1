package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Provider;

import app.core.AppPreferences;
import app.core.TaskExecutor;

/**
 * Injects a ConfiguracionNotificacionesPresenterImpl with three dependencies on top of
 * BasePresenter's. After the supertype injector runs, it assigns _settings from an AppPreferences
 * provider, _pushWrapper from a PushWrapper provider, and _mainThread from a TaskExecutor
 * provider, in that order. The create method packs the four collaborators into a new injector.
 */
public final class ConfiguracionNotificacionesPresenterImpl_MembersInjector
    implements MembersInjector<ConfiguracionNotificacionesPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  /**
   * Supplies the AppPreferences assigned to _settings.
   */
  private final Provider<AppPreferences> _settingsProvider;
  /**
   * Supplies the PushWrapper assigned to _pushWrapper.
   */
  private final Provider<PushWrapper> _pushWrapperProvider;
  /**
   * Supplies the TaskExecutor stored in the field named _mainThread.
   */
  private final Provider<TaskExecutor> _mainThreadProvider;

  public ConfiguracionNotificacionesPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppPreferences> _settingsProvider,
      Provider<PushWrapper> _pushWrapperProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    // All four arguments are asserted non-null; with assertions disabled these checks do nothing,
    // and a null provider fails at injection time instead.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
    assert _pushWrapperProvider != null;
    this._pushWrapperProvider = _pushWrapperProvider;
    assert _mainThreadProvider != null;
    this._mainThreadProvider = _mainThreadProvider;
  }

  @Override
  public void injectMembers(ConfiguracionNotificacionesPresenterImpl instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set first, so the subclass fields are added to an object whose BasePresenter
    // part is complete.
    supertypeInjector.injectMembers(instance);
    // Each provider is called once per injection; whether the presenters share one value depends
    // on each provider's scope.
    instance._settings = _settingsProvider.get();
    instance._pushWrapper = _pushWrapperProvider.get();
    instance._mainThread = _mainThreadProvider.get();
  }

  public static MembersInjector<ConfiguracionNotificacionesPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<AppPreferences> _settingsProvider,
      Provider<PushWrapper> _pushWrapperProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    return new ConfiguracionNotificacionesPresenterImpl_MembersInjector(
        supertypeInjector, _settingsProvider, _pushWrapperProvider, _mainThreadProvider);
  }
}
