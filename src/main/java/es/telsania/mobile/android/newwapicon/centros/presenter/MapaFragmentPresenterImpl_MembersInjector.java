/*
 * Field injector for MapaFragmentPresenterImpl. injectMembers checks for null, delegates to the
 * BasePresenter injector for the inherited fields, then writes _utils and _mainThread from their
 * providers straight into the presenter. create is a static shortcut to the constructor.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.TaskExecutor;

public final class MapaFragmentPresenterImpl_MembersInjector
    implements MembersInjector<MapaFragmentPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<Utils> _utilsProvider;
  private final Provider<TaskExecutor> _mainThreadProvider;

  public MapaFragmentPresenterImpl_MembersInjector(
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
  public void injectMembers(MapaFragmentPresenterImpl instance) {
    // Fails fast on a null target with NullPointerException, so no injection is ever partly
    // applied.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first, so the inherited part of the presenter is set before its own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance._utils = _utilsProvider.get();
    // Both field values are fetched from the providers at injection time, not when this injector
    // was built.
    instance._mainThread = _mainThreadProvider.get();
  }

  public static MembersInjector<MapaFragmentPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    return new MapaFragmentPresenterImpl_MembersInjector(
        supertypeInjector, _utilsProvider, _mainThreadProvider);
  }
}
