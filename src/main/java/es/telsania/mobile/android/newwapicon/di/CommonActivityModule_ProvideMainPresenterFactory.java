/*
 * Supplies MainPresenter for Dagger. On each get() it passes a MainPresenterImpl, obtained from
 * presenterProvider, to CommonActivityModule.provideMainPresenter and returns the module's
 * interface-typed result if it is not null.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.main.contracts.MainPresenter;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideMainPresenterFactory
    implements Factory<MainPresenter> {
  private final CommonActivityModule module;

  private final Provider<MainPresenterImpl> presenterProvider;

  public CommonActivityModule_ProvideMainPresenterFactory(
      CommonActivityModule module, Provider<MainPresenterImpl> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final MainPresenter get() {
    // Whether callers share one presenter depends on presenterProvider and on the module method,
    // since this factory creates nothing itself.
    MainPresenter provided = module.provideMainPresenter(presenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MainPresenter> create(
      CommonActivityModule module, Provider<MainPresenterImpl> presenterProvider) {
    return new CommonActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }
}
