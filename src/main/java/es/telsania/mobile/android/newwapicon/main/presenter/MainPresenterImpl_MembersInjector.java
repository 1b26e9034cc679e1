/*
 * Fills the field-injected dependencies of a MainPresenterImpl after it has been constructed.
 * injectMembers first delegates to the BasePresenter injector so that inherited fields are set. It
 * then assigns _utils from a Utils provider and _mainThread from a TaskExecutor provider.
 */
package es.telsania.mobile.android.newwapicon.main.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

import app.core.TaskExecutor;

public final class MainPresenterImpl_MembersInjector
    implements MembersInjector<MainPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<Utils> _utilsProvider;
  private final Provider<TaskExecutor> _mainThreadProvider;

  public MainPresenterImpl_MembersInjector(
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
  public void injectMembers(MainPresenterImpl instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled first. The two fields below are assigned directly, so they must
    // stay non-private for this same-package class to reach them.
    supertypeInjector.injectMembers(instance);
    instance._utils = _utilsProvider.get();
    instance._mainThread = _mainThreadProvider.get();
  }

  public static MembersInjector<MainPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Utils> _utilsProvider,
      Provider<TaskExecutor> _mainThreadProvider) {
    return new MainPresenterImpl_MembersInjector(supertypeInjector, _utilsProvider, _mainThreadProvider);
  }
}
