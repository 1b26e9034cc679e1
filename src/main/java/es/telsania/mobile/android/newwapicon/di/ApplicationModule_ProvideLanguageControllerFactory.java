/*
 * Supplies LanguageController by calling the module's provideLanguageController on each get. A
 * null return fails fast with NullPointerException instead of reaching the caller. Nothing is
 * cached, so the module alone decides whether calls share an instance.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.utils.LanguageController;

public final class ApplicationModule_ProvideLanguageControllerFactory implements Factory<LanguageController> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLanguageControllerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final LanguageController get() {  
    LanguageController provided = module.provideLanguageController();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LanguageController> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideLanguageControllerFactory(module);
  }
}
