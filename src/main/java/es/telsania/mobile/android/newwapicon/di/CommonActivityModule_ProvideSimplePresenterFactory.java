/*
 * Supplies SimplePresenter for Dagger. On each get() it takes a SimplePresenterImpl from
 * simplePresenterProvider, passes it to CommonActivityModule.provideSimplePresenter and returns
 * the module's result once it is known not to be null.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.SimplePresenter;
import es.telsania.mobile.android.newwapicon.common.presenter.SimplePresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideSimplePresenterFactory
    implements Factory<SimplePresenter> {
  private final CommonActivityModule module;

  private final Provider<SimplePresenterImpl> simplePresenterProvider;

  public CommonActivityModule_ProvideSimplePresenterFactory(
      CommonActivityModule module, Provider<SimplePresenterImpl> simplePresenterProvider) {
    assert module != null;
    this.module = module;
    assert simplePresenterProvider != null;
    this.simplePresenterProvider = simplePresenterProvider;
  }

  @Override
  public final SimplePresenter get() {
    // The module method gets the finished Impl, so this factory never builds a presenter itself
    // and holds no instance between calls.
    SimplePresenter provided = module.provideSimplePresenter(simplePresenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<SimplePresenter> create(
      CommonActivityModule module, Provider<SimplePresenterImpl> simplePresenterProvider) {
    return new CommonActivityModule_ProvideSimplePresenterFactory(module, simplePresenterProvider);
  }
}
