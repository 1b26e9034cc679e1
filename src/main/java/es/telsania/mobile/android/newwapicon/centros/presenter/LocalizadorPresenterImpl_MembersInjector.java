/*
 * Field injector for LocalizadorPresenterImpl that completes a presenter after construction. It
 * runs the BasePresenter injector for the inherited fields, then sets _utils and _mainThread from
 * two providers. Because the fields are written directly, they need package or wider access.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.TaskExecutor;

public final class LocalizadorPresenterImpl_MembersInjector
    implements MembersInjector<LocalizadorPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<Utils> _utilsProvider;
  private final Provider<TaskExecutor> _mainThreadProvider;

  public LocalizadorPresenterImpl_MembersInjector(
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
  public void injectMembers(LocalizadorPresenterImpl instance) {
    // A null instance is refused with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass ones, so the base class is complete first.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the providers again, so what it receives depends on how those
    // providers are scoped.
    instance._utils = _utilsProvider.get();
    instance._mainThread = _mainThreadProvider.get();
  }

  public static MembersInjector<LocalizadorPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    return new LocalizadorPresenterImpl_MembersInjector(
        supertypeInjector, _utilsProvider, _mainThreadProvider);
  }
}
