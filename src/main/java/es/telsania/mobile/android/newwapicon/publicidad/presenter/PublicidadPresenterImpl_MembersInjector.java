/*
 * Assigns the navigator and main-thread executor fields of an existing PublicidadPresenterImpl.
 * injectMembers takes one value from each provider, setting the navigator directly and the
 * executor through inject_mainThread.
 */
package es.telsania.mobile.android.newwapicon.publicidad.presenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.core.CentersView2;
import app.core.TaskExecutor;

public final class PublicidadPresenterImpl_MembersInjector
    implements MembersInjector<PublicidadPresenterImpl> {
  private final Provider<CentersView2> _navigatorProvider;

  private final Provider<TaskExecutor> _mainThreadProvider;

  public PublicidadPresenterImpl_MembersInjector(
      Provider<CentersView2> _navigatorProvider, Provider<TaskExecutor> _mainThreadProvider) {
    this._navigatorProvider = _navigatorProvider;
    this._mainThreadProvider = _mainThreadProvider;
  }

  public static MembersInjector<PublicidadPresenterImpl> create(
      Provider<CentersView2> _navigatorProvider, Provider<TaskExecutor> _mainThreadProvider) {
    return new PublicidadPresenterImpl_MembersInjector(_navigatorProvider, _mainThreadProvider);
  }

  @Override
  public void injectMembers(PublicidadPresenterImpl instance) {
    instance._navigator = _navigatorProvider.get();
    inject_mainThread(instance, _mainThreadProvider.get());
  }

  /**
   * Static so the factory can set only this field after it has assigned the navigator through
   * another route.
   */
  public static void inject_mainThread(PublicidadPresenterImpl instance, TaskExecutor _mainThread) {
    instance._mainThread = _mainThread;
  }
}
