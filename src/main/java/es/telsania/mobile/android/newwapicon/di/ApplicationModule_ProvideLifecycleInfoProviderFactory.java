/*
 * Supplies LifecycleInfoProvider by calling the module's provideLifecycleInfoProvider on each get.
 * The ConfigController factory asks for this type as one of its four inputs. A null result raises
 * NullPointerException, because the binding is not declared nullable.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;

public final class ApplicationModule_ProvideLifecycleInfoProviderFactory implements Factory<LifecycleInfoProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLifecycleInfoProviderFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final LifecycleInfoProvider get() {  
    LifecycleInfoProvider provided = module.provideLifecycleInfoProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LifecycleInfoProvider> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideLifecycleInfoProviderFactory(module);
  }
}
