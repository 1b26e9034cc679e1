/*
 * Builds PublicidadPresenterImpl instances for the dependency graph. get() first constructs the
 * presenter with a tracking client and preferences, then assigns the navigator and main-thread
 * executor, so those two fields are still unset while the constructor runs. Every get() pulls
 * fresh values from all four providers and returns a new presenter. The static helpers build a
 * factory or a presenter directly.
 */
package es.telsania.mobile.android.newwapicon.publicidad.presenter;

import javax.inject.Provider;

import app.core.AppMembersInjector;
import app.core.AppPreferences;
import app.core.CentersView2;
import dagger.internal.Factory;
import app.core.TaskExecutor;
import app.core.TrackingClient;

public final class PublicidadPresenterImpl_Factory implements Factory<PublicidadPresenterImpl> {
  /**
   * Despite its name, this provider supplies the TrackingClient passed as the presenter's first
   * constructor argument.
   */
  private final Provider<TrackingClient> publicidadManagerProvider;

  private final Provider<AppPreferences> settingsProvider;

  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  public PublicidadPresenterImpl_Factory(
      Provider<TrackingClient> publicidadManagerProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<CentersView2> _navigatorProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    this.publicidadManagerProvider = publicidadManagerProvider;
    this.settingsProvider = settingsProvider;
    this._navigatorProvider = _navigatorProvider;
    this._mainThreadProvider = _mainThreadProvider;
  }

  @Override
  public PublicidadPresenterImpl get() {
    PublicidadPresenterImpl instance =
        new PublicidadPresenterImpl(publicidadManagerProvider.get(), settingsProvider.get());
    // The navigator goes through AppMembersInjector.setNavigator, and the main-thread executor
    // goes through the presenter's own members injector. Both run after construction.
    AppMembersInjector.setNavigator(instance, _navigatorProvider.get());
    PublicidadPresenterImpl_MembersInjector.inject_mainThread(instance, _mainThreadProvider.get());
    return instance;
  }

  public static PublicidadPresenterImpl_Factory create(
      Provider<TrackingClient> publicidadManagerProvider,
      Provider<AppPreferences> settingsProvider,
      Provider<CentersView2> _navigatorProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    return new PublicidadPresenterImpl_Factory(
        publicidadManagerProvider, settingsProvider, _navigatorProvider, _mainThreadProvider);
  }

  /**
   * Runs only the constructor. The navigator and main-thread fields stay unset until the caller
   * injects them.
   */
  public static PublicidadPresenterImpl newPublicidadPresenterImpl(
      TrackingClient publicidadManager, AppPreferences settings) {
    return new PublicidadPresenterImpl(publicidadManager, settings);
  }
}
