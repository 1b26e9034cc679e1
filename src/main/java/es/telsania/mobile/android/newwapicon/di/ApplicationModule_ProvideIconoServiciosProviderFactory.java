/*
 * Supplies IconoServiciosProvider by delegating every get to the module's
 * provideIconoServiciosProvider. Any null return is converted into a NullPointerException, since
 * the binding is not declared nullable. No result is cached, so repeated calls reach the module
 * each time.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.servicios.utils.IconoServiciosProvider;

public final class ApplicationModule_ProvideIconoServiciosProviderFactory implements Factory<IconoServiciosProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIconoServiciosProviderFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final IconoServiciosProvider get() {  
    IconoServiciosProvider provided = module.provideIconoServiciosProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IconoServiciosProvider> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideIconoServiciosProviderFactory(module);
  }
}
