/*
 * Builds a PushActivacionPresenterImpl for Dagger from nine providers. Four of them feed the
 * constructor, and five are set on the new object afterwards. The navigator goes through
 * AppMembersInjector.setNavigator, and the other four fields go through the static helpers of
 * PushActivacionPresenterImpl_MembersInjector, so this class and that one share the same field
 * assignments. The providers are kept for the factory's lifetime and each is asked once per get
 * call, so whether two presenters share a dependency is decided by each provider's scoping, not
 * here.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.FingerprintFlowManagerImpl;

import javax.inject.Provider;

import app.core.AppMembersInjector;
import app.core.CentersView2;
import app.core.CredentialsManager;
import app.core.AppPreferences;
import app.core.TaskExecutor;
import dagger.internal.Factory;
import app.core.TokenInfo;

public final class PushActivacionPresenterImpl_Factory implements Factory<PushActivacionPresenterImpl> {
  private final Provider<PushWrapper> pushWrapperProvider;

  private final Provider<CredentialsManager> fingerPrintWrapperProvider;

  private final Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider;

  private final Provider<TokenInfo> entornosInfoProvider;

  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<Utils> _utilsProvider;

  private final Provider<AppPreferences> _settingsProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  private final Provider<CrashLogger> _crashLoggerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory builds no
   * dependencies until get runs.
   */
  public PushActivacionPresenterImpl_Factory(Provider<PushWrapper> pushWrapperProvider,
      Provider<CredentialsManager> fingerPrintWrapperProvider,
      Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider,
      Provider<TokenInfo> entornosInfoProvider, Provider<CentersView2> _navigatorProvider,
      Provider<Utils> _utilsProvider, Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider, Provider<CrashLogger> _crashLoggerProvider) {
    this.pushWrapperProvider = pushWrapperProvider;
    this.fingerPrintWrapperProvider = fingerPrintWrapperProvider;
    this.fingerprintFlowManagerProvider = fingerprintFlowManagerProvider;
    this.entornosInfoProvider = entornosInfoProvider;
    this._navigatorProvider = _navigatorProvider;
    this._utilsProvider = _utilsProvider;
    this._settingsProvider = _settingsProvider;
    this._mainThreadProvider = _mainThreadProvider;
    this._crashLoggerProvider = _crashLoggerProvider;
  }

  @Override
  public PushActivacionPresenterImpl get() {
    // The constructor has to run first because the field helpers below need an existing instance.
    // The four values are passed in the order the constructor declares them, and the one from
    // fingerPrintWrapperProvider is typed CredentialsManager.
    PushActivacionPresenterImpl instance = new PushActivacionPresenterImpl(pushWrapperProvider.get(), fingerPrintWrapperProvider.get(), fingerprintFlowManagerProvider.get(), entornosInfoProvider.get());
    // The navigator is set before the other four fields. Each of the five providers here is called
    // exactly once per get.
    AppMembersInjector.setNavigator(instance, _navigatorProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_utils(instance, _utilsProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_settings(instance, _settingsProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_mainThread(instance, _mainThreadProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_crashLogger(instance, _crashLoggerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor, taking the providers in the same
   * nine-argument order.
   */
  public static PushActivacionPresenterImpl_Factory create(Provider<PushWrapper> pushWrapperProvider,
      Provider<CredentialsManager> fingerPrintWrapperProvider,
      Provider<FingerprintFlowManagerImpl> fingerprintFlowManagerProvider,
      Provider<TokenInfo> entornosInfoProvider, Provider<CentersView2> _navigatorProvider,
      Provider<Utils> _utilsProvider, Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider, Provider<CrashLogger> _crashLoggerProvider) {
    return new PushActivacionPresenterImpl_Factory(pushWrapperProvider, fingerPrintWrapperProvider, fingerprintFlowManagerProvider, entornosInfoProvider, _navigatorProvider, _utilsProvider, _settingsProvider, _mainThreadProvider, _crashLoggerProvider);
  }

  /**
   * Builds a presenter from ready values instead of providers. It skips all five field
   * assignments, so the navigator, utils, settings, main-thread executor and crash logger are not
   * set by this method.
   */
  public static PushActivacionPresenterImpl newPushActivacionPresenterImpl(
      PushWrapper pushWrapper, CredentialsManager fingerPrintWrapper,
      FingerprintFlowManagerImpl fingerprintFlowManager, TokenInfo entornosInfo) {
    return new PushActivacionPresenterImpl(pushWrapper, fingerPrintWrapper, fingerprintFlowManager, entornosInfo);
  }
}
