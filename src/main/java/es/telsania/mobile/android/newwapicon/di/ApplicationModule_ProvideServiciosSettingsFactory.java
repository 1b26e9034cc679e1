/*
 * Supplies ServiciosSettings to Dagger by delegating each get() to
 * ApplicationModule.provideServiciosSettings. ServiciosSettings is also a parameter of the
 * ServiciosManager factory in this package.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.servicios.utils.ServiciosSettings;

public final class ApplicationModule_ProvideServiciosSettingsFactory
    implements Factory<ServiciosSettings> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideServiciosSettingsFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final ServiciosSettings get() {
    ServiciosSettings provided = module.provideServiciosSettings();
    // A null from the module is turned into a NullPointerException at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ServiciosSettings> create(ApplicationModule module) {
    return new ApplicationModule_ProvideServiciosSettingsFactory(module);
  }
}
