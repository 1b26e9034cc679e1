/*
 * Supplies AvisoLegalWrapper by calling the ApplicationModule's provideAvisoLegalWrapper on every
 * get, with no caching in this factory. A null from the module raises NullPointerException instead
 * of being handed to the caller, since the binding is not declared nullable.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;

public final class ApplicationModule_ProvideAvisoLegalWrapperFactory implements Factory<AvisoLegalWrapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAvisoLegalWrapperFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final AvisoLegalWrapper get() {  
    AvisoLegalWrapper provided = module.provideAvisoLegalWrapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AvisoLegalWrapper> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAvisoLegalWrapperFactory(module);
  }
}
