/*
 * Binds the AjustesEntornoPresenter interface in Dagger's graph to a concrete implementation.
 * get() takes an AjustesEntornoPresenterImpl from its provider and passes it to
 * CommonActivityModule.provideAjustesEntornoPresenter, whose interface-typed result is returned
 * after a null check. Code that injects the interface never names the implementation class. The
 * Impl is only requested from its provider when get() runs.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.ajustes.contracts.AjustesEntornoPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideAjustesEntornoPresenterFactory
    implements Factory<AjustesEntornoPresenter> {
  private final CommonActivityModule module;

  private final Provider<AjustesEntornoPresenterImpl> ajustesEntornoPresenterProvider;

  public CommonActivityModule_ProvideAjustesEntornoPresenterFactory(
      CommonActivityModule module,
      Provider<AjustesEntornoPresenterImpl> ajustesEntornoPresenterProvider) {
    assert module != null;
    this.module = module;
    assert ajustesEntornoPresenterProvider != null;
    this.ajustesEntornoPresenterProvider = ajustesEntornoPresenterProvider;
  }

  @Override
  public final AjustesEntornoPresenter get() {
    // The module receives an already-built implementation, so the Impl's own dependencies are
    // resolved by its provider, not here.
    AjustesEntornoPresenter provided =
        module.provideAjustesEntornoPresenter(ajustesEntornoPresenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AjustesEntornoPresenter> create(
      CommonActivityModule module,
      Provider<AjustesEntornoPresenterImpl> ajustesEntornoPresenterProvider) {
    return new CommonActivityModule_ProvideAjustesEntornoPresenterFactory(
        module, ajustesEntornoPresenterProvider);
  }
}
