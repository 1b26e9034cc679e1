/*
 * Field injector for BusquedaCentroPresenterImpl. injectMembers first delegates to the
 * BasePresenter injector for the inherited fields, then assigns _utils and _mainThread from their
 * providers. The fields are written directly, so they must stay visible to this package rather
 * than be private.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.TaskExecutor;

public final class BusquedaCentroPresenterImpl_MembersInjector
    implements MembersInjector<BusquedaCentroPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<Utils> _utilsProvider;
  private final Provider<TaskExecutor> _mainThreadProvider;

  public BusquedaCentroPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _utilsProvider != null;
    this._utilsProvider = _utilsProvider;
    assert _mainThreadProvider != null;
    this._mainThreadProvider = _mainThreadProvider;
  }

  @Override
  public void injectMembers(BusquedaCentroPresenterImpl instance) {
    // Rejects a null target up front with NullPointerException instead of failing part way through
    // the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields go first, so the base part is complete before the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    instance._utils = _utilsProvider.get();
    instance._mainThread = _mainThreadProvider.get();
  }

  public static MembersInjector<BusquedaCentroPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    return new BusquedaCentroPresenterImpl_MembersInjector(
        supertypeInjector, _utilsProvider, _mainThreadProvider);
  }
}
