/*
 * Builds fully injected PushBuzonMessagesPresenterImpl instances. get() calls the no-argument
 * constructor, then sets the navigator through AppMembersInjector and the three @Inject fields
 * through the MembersInjector's static setters. Each get() makes a new presenter and calls get()
 * on every provider, so whether dependencies are shared depends on the providers passed in.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.AppMembersInjector;
import app.core.CentersView2;
import dagger.internal.Factory;
import app.core.TaskExecutor;

public final class PushBuzonMessagesPresenterImpl_Factory implements Factory<PushBuzonMessagesPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  private final Provider<Utils> _utilsProvider;

  public PushBuzonMessagesPresenterImpl_Factory(Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider, Provider<TaskExecutor> _mainThreadProvider,
      Provider<Utils> _utilsProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
    this._mainThreadProvider = _mainThreadProvider;
    this._utilsProvider = _utilsProvider;
  }

  @Override
  public PushBuzonMessagesPresenterImpl get() {
    // The constructor takes no arguments, so every dependency arrives by field assignment
    // afterwards and stays null until the four setters below have run.
    PushBuzonMessagesPresenterImpl instance = new PushBuzonMessagesPresenterImpl();
    AppMembersInjector.setNavigator(instance, _navigatorProvider.get());
    PushBuzonMessagesPresenterImpl_MembersInjector.inject_pushWrapper(instance, _pushWrapperProvider.get());
    PushBuzonMessagesPresenterImpl_MembersInjector.inject_mainThread(instance, _mainThreadProvider.get());
    PushBuzonMessagesPresenterImpl_MembersInjector.inject_utils(instance, _utilsProvider.get());
    return instance;
  }

  public static PushBuzonMessagesPresenterImpl_Factory create(Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider, Provider<TaskExecutor> _mainThreadProvider,
      Provider<Utils> _utilsProvider) {
    return new PushBuzonMessagesPresenterImpl_Factory(_navigatorProvider, _pushWrapperProvider, _mainThreadProvider, _utilsProvider);
  }

  /**
   * Returns a bare presenter with none of the four dependencies set.
   */
  public static PushBuzonMessagesPresenterImpl newPushBuzonMessagesPresenterImpl() {
    return new PushBuzonMessagesPresenterImpl();
  }
}
