/*
 * Makes BusquedaCentroPresenter injectable through CommonActivityModule. Each get() requests a
 * BusquedaCentroPresenterImpl from the stored provider, hands it to provideBusquedaCentroPresenter
 * and returns what the module gives back, typed as the interface. The factory keeps just the
 * module and that provider, so it holds no presenter itself and every get() goes back to both of
 * them.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.centros.contracts.BusquedaCentroPresenter;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideBusquedaCentroPresenterFactory
    implements Factory<BusquedaCentroPresenter> {
  private final CommonActivityModule module;

  private final Provider<BusquedaCentroPresenterImpl> busquedaCentroPresenterProvider;

  public CommonActivityModule_ProvideBusquedaCentroPresenterFactory(
      CommonActivityModule module,
      Provider<BusquedaCentroPresenterImpl> busquedaCentroPresenterProvider) {
    assert module != null;
    this.module = module;
    assert busquedaCentroPresenterProvider != null;
    this.busquedaCentroPresenterProvider = busquedaCentroPresenterProvider;
  }

  @Override
  public final BusquedaCentroPresenter get() {
    BusquedaCentroPresenter provided =
        module.provideBusquedaCentroPresenter(busquedaCentroPresenterProvider.get());
    // A null return breaks the binding's non-null contract and is reported immediately as a
    // NullPointerException naming that rule.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BusquedaCentroPresenter> create(
      CommonActivityModule module,
      Provider<BusquedaCentroPresenterImpl> busquedaCentroPresenterProvider) {
    return new CommonActivityModule_ProvideBusquedaCentroPresenterFactory(
        module, busquedaCentroPresenterProvider);
  }
}
