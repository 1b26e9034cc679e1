/*
 * Supplies a CentersView2 by passing the MainNavigator from the provider to the ActivityModule's
 * bindNavigator, and rejects a null result with NullPointerException.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;

import javax.inject.Provider;

public final class ActivityModuleFactory implements Factory<CentersView2> {
  private final ActivityModule module;

  private final Provider<MainNavigator> provider;

  @Override
  public final CentersView2 get() {
    // The provider is queried on every get call, so whether each call sees a new MainNavigator
    // depends on that provider, not on this factory.
    CentersView2 result = module.bindNavigator(provider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private ActivityModuleFactory(ActivityModule module, Provider<MainNavigator> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ActivityModuleFactory create(
      ActivityModule module, Provider<MainNavigator> provider) {
    return new ActivityModuleFactory(module, provider);
  }
}
