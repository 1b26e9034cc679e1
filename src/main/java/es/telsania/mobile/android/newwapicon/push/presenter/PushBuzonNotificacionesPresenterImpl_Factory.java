/*
 * Builds PushBuzonNotificacionesPresenterImpl instances to satisfy Dagger's Factory contract. The
 * factory holds eight javax.inject Providers. Each get() call reads every provider once, passes
 * the two config managers to the presenter constructor, and then fills six more fields on the new
 * object. get() always constructs a new presenter. Whether the dependencies it receives are shared
 * or fresh depends only on the providers handed in. create() is a static equivalent of the
 * constructor, and newPushBuzonNotificacionesPresenterImpl builds a presenter from constructor
 * arguments alone.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;

import javax.inject.Provider;

import app.core.ConfigManager2;
import app.core.AppMembersInjector;
import app.core.AppPreferences;
import app.core.ConfigManager;
import dagger.internal.Factory;
import app.core.CentersView2;
import app.core.TaskExecutor;
import app.core.TokenInfo;

public final class PushBuzonNotificacionesPresenterImpl_Factory implements Factory<PushBuzonNotificacionesPresenterImpl> {
  /**
   * Only the first two providers feed the presenter constructor; the remaining six are used for
   * field assignment after construction.
   */
  private final Provider<ConfigManager> remoteUrlsConfigManagerProvider;

  private final Provider<ConfigManager2> configManagerProvider;

  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  private final Provider<AppPreferences> _settingsProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  private final Provider<FingerprintFlowManagerImpl> _fingerprintFlowManagerProvider;

  private final Provider<TokenInfo> _entornosInfoProvider;

  public PushBuzonNotificacionesPresenterImpl_Factory(
      Provider<ConfigManager> remoteUrlsConfigManagerProvider,
      Provider<ConfigManager2> configManagerProvider,
      Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider,
      Provider<FingerprintFlowManagerImpl> _fingerprintFlowManagerProvider,
      Provider<TokenInfo> _entornosInfoProvider) {
    this.remoteUrlsConfigManagerProvider = remoteUrlsConfigManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this._navigatorProvider = _navigatorProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
    this._settingsProvider = _settingsProvider;
    this._mainThreadProvider = _mainThreadProvider;
    this._fingerprintFlowManagerProvider = _fingerprintFlowManagerProvider;
    this._entornosInfoProvider = _entornosInfoProvider;
  }

  /**
   * The fields are assigned only after the constructor returns, so code inside the presenter
   * constructor must not rely on _navigator, _pushWrapper, _settings, _mainThread,
   * _fingerprintFlowManager or _entornosInfoProvider being set.
   */
  @Override
  public PushBuzonNotificacionesPresenterImpl get() {
    PushBuzonNotificacionesPresenterImpl instance = new PushBuzonNotificacionesPresenterImpl(remoteUrlsConfigManagerProvider.get(), configManagerProvider.get());
    // The navigator goes through AppMembersInjector.setNavigator, while the other five fields use
    // the static helpers of the presenter's own MembersInjector class in this package.
    AppMembersInjector.setNavigator(instance, _navigatorProvider.get());
    PushBuzonNotificacionesPresenterImpl_MembersInjector.inject_pushWrapper(instance, _pushWrapperProvider.get());
    PushBuzonNotificacionesPresenterImpl_MembersInjector.inject_settings(instance, _settingsProvider.get());
    PushBuzonNotificacionesPresenterImpl_MembersInjector.inject_mainThread(instance, _mainThreadProvider.get());
    PushBuzonNotificacionesPresenterImpl_MembersInjector.inject_fingerprintFlowManager(instance, _fingerprintFlowManagerProvider.get());
    PushBuzonNotificacionesPresenterImpl_MembersInjector.inject_entornosInfoProvider(instance, _entornosInfoProvider.get());
    return instance;
  }

  /**
   * Static entry point with exactly the same effect as calling the constructor with the same eight
   * providers.
   */
  public static PushBuzonNotificacionesPresenterImpl_Factory create(
      Provider<ConfigManager> remoteUrlsConfigManagerProvider,
      Provider<ConfigManager2> configManagerProvider,
      Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider,
      Provider<FingerprintFlowManagerImpl> _fingerprintFlowManagerProvider,
      Provider<TokenInfo> _entornosInfoProvider) {
    return new PushBuzonNotificacionesPresenterImpl_Factory(remoteUrlsConfigManagerProvider, configManagerProvider, _navigatorProvider, _pushWrapperProvider, _settingsProvider, _mainThreadProvider, _fingerprintFlowManagerProvider, _entornosInfoProvider);
  }

  /**
   * Builds a presenter from constructor arguments only, with no field assignment, so every field
   * that get() fills stays null on the returned object until something else sets it.
   */
  public static PushBuzonNotificacionesPresenterImpl newPushBuzonNotificacionesPresenterImpl(
      ConfigManager remoteUrlsConfigManager, ConfigManager2 configManager) {
    return new PushBuzonNotificacionesPresenterImpl(remoteUrlsConfigManager, configManager);
  }
}
