/*
 * Supplies CentrosManager by delegating every get to the module's provideCentrosManager. A null
 * result fails fast with NullPointerException, because the provider method is not marked nullable.
 * This factory keeps only the module reference and holds no instance.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;

public final class ApplicationModule_ProvideCentrosManagerFactory implements Factory<CentrosManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCentrosManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final CentrosManager get() {  
    CentrosManager provided = module.provideCentrosManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CentrosManager> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideCentrosManagerFactory(module);
  }
}
