/*
 * Supplies EntornosSettings by calling the module's provideEntornosSettings each time get runs. A
 * null result is rejected with NullPointerException, because the provider method is not marked
 * nullable. This factory stores only the module.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.utils.EntornosSettings;

public final class ApplicationModule_ProvideEntornosSettingsFactory implements Factory<EntornosSettings> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEntornosSettingsFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final EntornosSettings get() {  
    EntornosSettings provided = module.provideEntornosSettings();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EntornosSettings> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideEntornosSettingsFactory(module);
  }
}
