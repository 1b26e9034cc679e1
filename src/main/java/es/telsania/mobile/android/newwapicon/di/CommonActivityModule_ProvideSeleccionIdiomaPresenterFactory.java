/*
 * Binds SeleccionIdiomaPresenter to its implementation for Dagger. Every get() draws a
 * SeleccionIdiomaPresenterImpl from seleccionIdiomaPresenterProvider, hands it to
 * CommonActivityModule.provideSeleccionIdiomaPresenter and returns that method's interface-typed
 * result after checking it is not null. The Impl is pulled inside get(), so it is not requested
 * until a SeleccionIdiomaPresenter is actually injected.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.ajustes.contracts.SeleccionIdiomaPresenter;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideSeleccionIdiomaPresenterFactory
    implements Factory<SeleccionIdiomaPresenter> {
  private final CommonActivityModule module;

  private final Provider<SeleccionIdiomaPresenterImpl> seleccionIdiomaPresenterProvider;

  public CommonActivityModule_ProvideSeleccionIdiomaPresenterFactory(
      CommonActivityModule module,
      Provider<SeleccionIdiomaPresenterImpl> seleccionIdiomaPresenterProvider) {
    assert module != null;
    this.module = module;
    assert seleccionIdiomaPresenterProvider != null;
    this.seleccionIdiomaPresenterProvider = seleccionIdiomaPresenterProvider;
  }

  @Override
  public final SeleccionIdiomaPresenter get() {
    SeleccionIdiomaPresenter provided =
        module.provideSeleccionIdiomaPresenter(seleccionIdiomaPresenterProvider.get());
    // Failing here with a fixed message points straight at the module method that returned null,
    // instead of handing a null presenter to the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SeleccionIdiomaPresenter> create(
      CommonActivityModule module,
      Provider<SeleccionIdiomaPresenterImpl> seleccionIdiomaPresenterProvider) {
    return new CommonActivityModule_ProvideSeleccionIdiomaPresenterFactory(
        module, seleccionIdiomaPresenterProvider);
  }
}
