/*
 * Supplies the Settings object to Dagger by calling ApplicationModule.provideSettings on every
 * get(), failing fast with a NullPointerException if it returns null.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.utils.Settings;

public final class ApplicationModule_ProvideSettingsFactory implements Factory<Settings> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSettingsFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Settings get() {
    Settings provided = module.provideSettings();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory method equivalent to calling the constructor with the same module.
   */
  public static Factory<Settings> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSettingsFactory(module);
  }
}
