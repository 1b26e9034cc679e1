/*
 * Supplies RemoteConfigSettings to Dagger by calling ApplicationModule.provideRemoteConfigSettings
 * on each get(); the factory keeps only the module reference and adds a null check.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.config.utils.RemoteConfigSettings;

public final class ApplicationModule_ProvideRemoteConfigSettingsFactory
    implements Factory<RemoteConfigSettings> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRemoteConfigSettingsFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final RemoteConfigSettings get() {
    RemoteConfigSettings provided = module.provideRemoteConfigSettings();
    // Rejecting null here keeps the binding's non-null contract, so injected RemoteConfigSettings
    // can be used without their own null checks.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RemoteConfigSettings> create(ApplicationModule module) {
    return new ApplicationModule_ProvideRemoteConfigSettingsFactory(module);
  }
}
