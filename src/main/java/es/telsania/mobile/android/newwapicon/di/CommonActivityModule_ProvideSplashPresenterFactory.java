/*
 * Supplies SplashPresenter for Dagger. Each get() obtains a SplashPresenterImpl from
 * splashPresenterProvider, passes it to CommonActivityModule.provideSplashPresenter and returns
 * the interface-typed result. It throws a NullPointerException if the module returns null.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.main.contracts.SplashPresenter;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideSplashPresenterFactory
    implements Factory<SplashPresenter> {
  private final CommonActivityModule module;

  private final Provider<SplashPresenterImpl> splashPresenterProvider;

  public CommonActivityModule_ProvideSplashPresenterFactory(
      CommonActivityModule module, Provider<SplashPresenterImpl> splashPresenterProvider) {
    // Java checks these asserts only when assertions are enabled. Otherwise a null argument is
    // stored and surfaces as an exception on the first get().
    assert module != null;
    this.module = module;
    assert splashPresenterProvider != null;
    this.splashPresenterProvider = splashPresenterProvider;
  }

  @Override
  public final SplashPresenter get() {
    SplashPresenter provided = module.provideSplashPresenter(splashPresenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor, taking the same module and provider.
   */
  public static Factory<SplashPresenter> create(
      CommonActivityModule module, Provider<SplashPresenterImpl> splashPresenterProvider) {
    return new CommonActivityModule_ProvideSplashPresenterFactory(module, splashPresenterProvider);
  }
}
