/*
 * Sets the five injected fields of an existing PushActivacionPresenterImpl: the navigator declared
 * on BasePresenter, plus utils, settings, the main-thread TaskExecutor and the crash logger.
 * injectMembers pulls one value from each provider and assigns it. The static inject_ helpers hold
 * the single assignment for each field and are also called by PushActivacionPresenterImpl_Factory,
 * so a change to how one of those fields is set applies to both paths. Constructor dependencies
 * are not handled here, and the instance must already exist.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.AppPreferences;
import app.core.CentersView2;
import dagger.MembersInjector;
import app.core.TaskExecutor;

public final class PushActivacionPresenterImpl_MembersInjector implements MembersInjector<PushActivacionPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<Utils> _utilsProvider;

  private final Provider<AppPreferences> _settingsProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  private final Provider<CrashLogger> _crashLoggerProvider;

  /**
   * Keeps the providers without calling them, so fresh values are fetched on each injectMembers
   * call.
   */
  public PushActivacionPresenterImpl_MembersInjector(Provider<CentersView2> _navigatorProvider,
      Provider<Utils> _utilsProvider, Provider<AppPreferences> _settingsProvider,
      Provider<TaskExecutor> _mainThreadProvider, Provider<CrashLogger> _crashLoggerProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._utilsProvider = _utilsProvider;
    this._settingsProvider = _settingsProvider;
    this._mainThreadProvider = _mainThreadProvider;
    this._crashLoggerProvider = _crashLoggerProvider;
  }

  public static MembersInjector<PushActivacionPresenterImpl> create(
      Provider<CentersView2> _navigatorProvider, Provider<Utils> _utilsProvider,
      Provider<AppPreferences> _settingsProvider, Provider<TaskExecutor> _mainThreadProvider,
      Provider<CrashLogger> _crashLoggerProvider) {
    return new PushActivacionPresenterImpl_MembersInjector(_navigatorProvider, _utilsProvider, _settingsProvider, _mainThreadProvider, _crashLoggerProvider);
  }

  @Override
  public void injectMembers(PushActivacionPresenterImpl instance) {
    ((BasePresenter) instance)._navigator = _navigatorProvider.get();
    PushActivacionPresenterImpl_MembersInjector.inject_utils(instance, _utilsProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_settings(instance, _settingsProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_mainThread(instance, _mainThreadProvider.get());
    PushActivacionPresenterImpl_MembersInjector.inject_crashLogger(instance, _crashLoggerProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null clears the field.
   */
  public static void inject_utils(PushActivacionPresenterImpl instance, Utils _utils) {
    instance._utils = _utils;
  }

  public static void inject_settings(PushActivacionPresenterImpl instance, AppPreferences _settings) {
    instance._settings = _settings;
  }

  public static void inject_mainThread(PushActivacionPresenterImpl instance,
      TaskExecutor _mainThread) {
    instance._mainThread = _mainThread;
  }

  public static void inject_crashLogger(PushActivacionPresenterImpl instance,
      CrashLogger _crashLogger) {
    instance._crashLogger = _crashLogger;
  }
}
