/*
 * Supplies EntornosInfoProvider by calling the module's provideEntornosInfoProvider on every get,
 * without caching. A null return raises NullPointerException, because the binding is not declared
 * nullable, so callers never receive null from this factory.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.EntornosInfoProvider;

public final class ApplicationModule_ProvideEntornosInfoProviderFactory implements Factory<EntornosInfoProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEntornosInfoProviderFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final EntornosInfoProvider get() {  
    EntornosInfoProvider provided = module.provideEntornosInfoProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EntornosInfoProvider> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideEntornosInfoProviderFactory(module);
  }
}
