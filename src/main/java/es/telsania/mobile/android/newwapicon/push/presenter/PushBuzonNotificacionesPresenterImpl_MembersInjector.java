/*
 * Sets the injectable fields of an already constructed PushBuzonNotificacionesPresenterImpl;
 * constructor arguments are outside its scope. injectMembers reads each of the six providers once
 * and writes the results onto the instance. It assigns _navigator directly and the other five
 * fields through public static inject_ helpers. The factory in the same package also calls those
 * helpers after it constructs a presenter. No assignment reads another field, so the order of the
 * six steps carries no dependency.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;

import javax.inject.Provider;

import app.core.AppPreferences;
import dagger.MembersInjector;
import app.core.CentersView2;
import app.core.TaskExecutor;
import app.core.TokenInfo;

/**
 * Every call to injectMembers pulls new values from the providers, so injecting the same presenter
 * twice replaces all six fields with whatever the providers return the second time.
 */
public final class PushBuzonNotificacionesPresenterImpl_MembersInjector implements MembersInjector<PushBuzonNotificacionesPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  private final Provider<AppPreferences> _settingsProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  private final Provider<FingerprintFlowManagerImpl> _fingerprintFlowManagerProvider;

  private final Provider<TokenInfo> _entornosInfoProvider;

  public PushBuzonNotificacionesPresenterImpl_MembersInjector(
      Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider,
      Provider<FingerprintFlowManagerImpl> _fingerprintFlowManagerProvider,
      Provider<TokenInfo> _entornosInfoProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
    this._settingsProvider = _settingsProvider;
    this._mainThreadProvider = _mainThreadProvider;
    this._fingerprintFlowManagerProvider = _fingerprintFlowManagerProvider;
    this._entornosInfoProvider = _entornosInfoProvider;
  }

  public static MembersInjector<PushBuzonNotificacionesPresenterImpl> create(
      Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider,
      Provider<FingerprintFlowManagerImpl> _fingerprintFlowManagerProvider,
      Provider<TokenInfo> _entornosInfoProvider) {
    return new PushBuzonNotificacionesPresenterImpl_MembersInjector(_navigatorProvider, _pushWrapperProvider, _settingsProvider, _mainThreadProvider, _fingerprintFlowManagerProvider, _entornosInfoProvider);
  }

  @Override
  public void injectMembers(PushBuzonNotificacionesPresenterImpl instance) {
    // Here the navigator is written straight to the field, whereas the factory sets the same field
    // through AppMembersInjector.setNavigator.
    instance._navigator = _navigatorProvider.get();
    inject_pushWrapper(instance, _pushWrapperProvider.get());
    inject_settings(instance, _settingsProvider.get());
    inject_mainThread(instance, _mainThreadProvider.get());
    inject_fingerprintFlowManager(instance, _fingerprintFlowManagerProvider.get());
    inject_entornosInfoProvider(instance, _entornosInfoProvider.get());
  }

  /**
   * Each static helper is a single unchecked assignment, so passing null leaves the field null.
   * Being static, the helpers can also be called by the factory without creating a
   * MembersInjector.
   */
  public static void inject_pushWrapper(PushBuzonNotificacionesPresenterImpl instance,
      PushWrapper _pushWrapper) {
    instance._pushWrapper = _pushWrapper;
  }

  public static void inject_settings(PushBuzonNotificacionesPresenterImpl instance,
      AppPreferences _settings) {
    instance._settings = _settings;
  }

  public static void inject_mainThread(PushBuzonNotificacionesPresenterImpl instance,
      TaskExecutor _mainThread) {
    instance._mainThread = _mainThread;
  }

  public static void inject_fingerprintFlowManager(PushBuzonNotificacionesPresenterImpl instance,
      FingerprintFlowManagerImpl _fingerprintFlowManager) {
    instance._fingerprintFlowManager = _fingerprintFlowManager;
  }

  /**
   * The field named _entornosInfoProvider receives the TokenInfo value itself, not a Provider, so
   * callers read it directly.
   */
  public static void inject_entornosInfoProvider(PushBuzonNotificacionesPresenterImpl instance,
      TokenInfo _entornosInfoProvider) {
    instance._entornosInfoProvider = _entornosInfoProvider;
  }
}
