/*
 * Builds a PushBuzonDetalleMensajePresenterImpl for Dagger. It first calls the no-argument
 * constructor, then sets the navigator through AppMembersInjector.setNavigator, and finally sets
 * the push wrapper and settings through the static helpers of
 * PushBuzonDetalleMensajePresenterImpl_MembersInjector. Each get call asks each of the three
 * providers once, so sharing between presenters depends on how those providers are scoped.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;

import javax.inject.Provider;

import app.core.AppMembersInjector;
import app.core.AppPreferences;
import app.core.CentersView2;
import dagger.internal.Factory;

public final class PushBuzonDetalleMensajePresenterImpl_Factory implements Factory<PushBuzonDetalleMensajePresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  private final Provider<AppPreferences> _settingsProvider;

  public PushBuzonDetalleMensajePresenterImpl_Factory(Provider<CentersView2> _navigatorProvider,
      Provider<PushWrapper> _pushWrapperProvider, Provider<AppPreferences> _settingsProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
    this._settingsProvider = _settingsProvider;
  }

  @Override
  public PushBuzonDetalleMensajePresenterImpl get() {
    // The presenter takes no constructor arguments, so all of its dependencies arrive as field
    // writes after construction.
    PushBuzonDetalleMensajePresenterImpl instance = new PushBuzonDetalleMensajePresenterImpl();
    AppMembersInjector.setNavigator(instance, _navigatorProvider.get());
    PushBuzonDetalleMensajePresenterImpl_MembersInjector.inject_pushWrapper(instance, _pushWrapperProvider.get());
    PushBuzonDetalleMensajePresenterImpl_MembersInjector.inject_settings(instance, _settingsProvider.get());
    return instance;
  }

  public static PushBuzonDetalleMensajePresenterImpl_Factory create(
      Provider<CentersView2> _navigatorProvider, Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider) {
    return new PushBuzonDetalleMensajePresenterImpl_Factory(_navigatorProvider, _pushWrapperProvider, _settingsProvider);
  }

  /**
   * Returns a presenter whose three fields are not set by this method. It must be injected before
   * onActivateView or any other method that uses the push wrapper is called.
   */
  public static PushBuzonDetalleMensajePresenterImpl newPushBuzonDetalleMensajePresenterImpl(
      ) {
    return new PushBuzonDetalleMensajePresenterImpl();
  }
}
