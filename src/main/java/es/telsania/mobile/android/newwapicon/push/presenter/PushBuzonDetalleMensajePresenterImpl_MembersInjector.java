/*
 * Fills the three injected fields of an existing PushBuzonDetalleMensajePresenterImpl: the
 * navigator from BasePresenter, the PushWrapper and the AppPreferences. injectMembers fetches one
 * value from each provider and assigns it. The static inject_ helpers hold the assignment for each
 * field and are shared with PushBuzonDetalleMensajePresenterImpl_Factory, so both paths set those
 * fields the same way.
 */
package es.telsania.mobile.android.newwapicon.push.presenter;

import es.telsania.mobile.android.lib.push.PushWrapper;

import javax.inject.Provider;

import app.core.AppPreferences;
import app.core.CentersView2;
import dagger.MembersInjector;

public final class PushBuzonDetalleMensajePresenterImpl_MembersInjector implements MembersInjector<PushBuzonDetalleMensajePresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  private final Provider<AppPreferences> _settingsProvider;

  /**
   * Keeps the providers without calling them, so each injectMembers call fetches new values.
   */
  public PushBuzonDetalleMensajePresenterImpl_MembersInjector(
      Provider<CentersView2> _navigatorProvider, Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
    this._settingsProvider = _settingsProvider;
  }

  public static MembersInjector<PushBuzonDetalleMensajePresenterImpl> create(
      Provider<CentersView2> _navigatorProvider, Provider<PushWrapper> _pushWrapperProvider,
      Provider<AppPreferences> _settingsProvider) {
    return new PushBuzonDetalleMensajePresenterImpl_MembersInjector(_navigatorProvider, _pushWrapperProvider, _settingsProvider);
  }

  @Override
  public void injectMembers(PushBuzonDetalleMensajePresenterImpl instance) {
    // The navigator is assigned directly on the field, while the factory sets it through
    // AppMembersInjector.setNavigator.
    instance._navigator = _navigatorProvider.get();
    // The push wrapper must be set before onActivateView and the other message actions, which call
    // it without a null check.
    PushBuzonDetalleMensajePresenterImpl_MembersInjector.inject_pushWrapper(instance, _pushWrapperProvider.get());
    PushBuzonDetalleMensajePresenterImpl_MembersInjector.inject_settings(instance, _settingsProvider.get());
  }

  /**
   * Plain field write; a null argument clears the field.
   */
  public static void inject_pushWrapper(PushBuzonDetalleMensajePresenterImpl instance,
      PushWrapper _pushWrapper) {
    instance._pushWrapper = _pushWrapper;
  }

  public static void inject_settings(PushBuzonDetalleMensajePresenterImpl instance,
      AppPreferences _settings) {
    instance._settings = _settings;
  }
}
