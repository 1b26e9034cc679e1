/*
 * Provides CatalogoAppsPresenter for Dagger by adapting the concrete CatalogoAppsPresenterImpl.
 * get() resolves the Impl through its provider, passes it to
 * CommonActivityModule.provideCatalogoAppsPresenter and returns the result once it is known to be
 * non-null.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.servicios.contracts.CatalogoAppsPresenter;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideCatalogoAppsPresenterFactory
    implements Factory<CatalogoAppsPresenter> {
  private final CommonActivityModule module;

  private final Provider<CatalogoAppsPresenterImpl> catalogoAppsPresenterProvider;

  public CommonActivityModule_ProvideCatalogoAppsPresenterFactory(
      CommonActivityModule module,
      Provider<CatalogoAppsPresenterImpl> catalogoAppsPresenterProvider) {
    // With Java assertions disabled these checks do nothing, so a null argument is kept and only
    // shows up as an exception when get() is called.
    assert module != null;
    this.module = module;
    assert catalogoAppsPresenterProvider != null;
    this.catalogoAppsPresenterProvider = catalogoAppsPresenterProvider;
  }

  @Override
  public final CatalogoAppsPresenter get() {
    CatalogoAppsPresenter provided =
        module.provideCatalogoAppsPresenter(catalogoAppsPresenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor, taking the same module and provider.
   */
  public static Factory<CatalogoAppsPresenter> create(
      CommonActivityModule module,
      Provider<CatalogoAppsPresenterImpl> catalogoAppsPresenterProvider) {
    return new CommonActivityModule_ProvideCatalogoAppsPresenterFactory(
        module, catalogoAppsPresenterProvider);
  }
}
