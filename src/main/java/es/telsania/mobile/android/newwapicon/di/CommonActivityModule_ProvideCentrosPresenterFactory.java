/*
 * Supplies a LocalizadorListadoPresenter for Dagger. On each get() it takes a
 * LocalizadorListadoPresenterImpl from centrosPresenterProvider, passes it to
 * CommonActivityModule.provideCentrosPresenter and returns the interface-typed result after a null
 * check. Only the module reference and the provider are stored, so nothing is cached between calls
 * at this level.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.centros.contracts.LocalizadorListadoPresenter;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorListadoPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideCentrosPresenterFactory
    implements Factory<LocalizadorListadoPresenter> {
  private final CommonActivityModule module;

  private final Provider<LocalizadorListadoPresenterImpl> centrosPresenterProvider;

  public CommonActivityModule_ProvideCentrosPresenterFactory(
      CommonActivityModule module,
      Provider<LocalizadorListadoPresenterImpl> centrosPresenterProvider) {
    assert module != null;
    this.module = module;
    assert centrosPresenterProvider != null;
    this.centrosPresenterProvider = centrosPresenterProvider;
  }

  @Override
  public final LocalizadorListadoPresenter get() {
    // The Impl is requested before the module method runs, so any failure while obtaining it
    // surfaces from this line rather than from the module.
    LocalizadorListadoPresenter provided =
        module.provideCentrosPresenter(centrosPresenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalizadorListadoPresenter> create(
      CommonActivityModule module,
      Provider<LocalizadorListadoPresenterImpl> centrosPresenterProvider) {
    return new CommonActivityModule_ProvideCentrosPresenterFactory(module, centrosPresenterProvider);
  }
}
