/*
 * Supplies an OnboardingManager for injection by asking the module's provideCachedInstance on
 * every get call, through an instance made only by create.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class ServiceProviderFactory implements Factory<OnboardingManager> {

  private final ApplicationModule module;

  private ServiceProviderFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public OnboardingManager get() {
    final OnboardingManager manager = module.provideCachedInstance();
    // Null is rejected here, so every manager returned is non-null.
    if (manager == null) {
      throw new NullPointerException(
        "Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }

  public static ServiceProviderFactory create(final ApplicationModule module) {
    return new ServiceProviderFactory(module);
  }

}
