/*
 * Injects dependencies into an existing PushBuzonMessagesPresenterImpl: injectMembers takes one
 * value from each of four providers and assigns it to the presenter. The static inject_ methods
 * each write a single field and are shared with the factory, so both paths set the three presenter
 * fields the same way. The navigator differs: here it is written straight to the inherited
 * _navigator field, while the factory sets it through AppMembersInjector.setNavigator.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.CentersView2;
import dagger.MembersInjector;
import app.core.TaskExecutor;

public final class PushBuzonMessagesPresenterImpl_MembersInjector implements MembersInjector<PushBuzonMessagesPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  private final Provider<Utils> _utilsProvider;

  public PushBuzonMessagesPresenterImpl_MembersInjector(Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider, Provider<TaskExecutor> _mainThreadProvider,
      Provider<Utils> _utilsProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
    this._mainThreadProvider = _mainThreadProvider;
    this._utilsProvider = _utilsProvider;
  }

  public static MembersInjector<PushBuzonMessagesPresenterImpl> create(Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider, Provider<TaskExecutor> _mainThreadProvider,
      Provider<Utils> _utilsProvider) {
    return new PushBuzonMessagesPresenterImpl_MembersInjector(_navigatorProvider, _pushWrapperProvider, _mainThreadProvider, _utilsProvider);
  }

  @Override
  public void injectMembers(PushBuzonMessagesPresenterImpl instance) {
    // Writes the inherited navigator field directly; the three fields the presenter declares go
    // through the static setters below.
    instance._navigator = _navigatorProvider.get();
    PushBuzonMessagesPresenterImpl_MembersInjector.inject_pushWrapper(instance, _pushWrapperProvider.get());
    PushBuzonMessagesPresenterImpl_MembersInjector.inject_mainThread(instance, _mainThreadProvider.get());
    PushBuzonMessagesPresenterImpl_MembersInjector.inject_utils(instance, _utilsProvider.get());
  }

  /**
   * These setters can reach the fields only because they are package-private in the presenter,
   * which shares this package.
   */
  public static void inject_pushWrapper(PushBuzonMessagesPresenterImpl instance,
      PushWrapper _pushWrapper) {
    instance._pushWrapper = _pushWrapper;
  }

  public static void inject_mainThread(PushBuzonMessagesPresenterImpl instance,
      TaskExecutor _mainThread) {
    instance._mainThread = _mainThread;
  }

  public static void inject_utils(PushBuzonMessagesPresenterImpl instance, Utils _utils) {
    instance._utils = _utils;
  }
}
