/*
 * Dagger factory that supplies an AppConfigStore by calling getLifecycleListener on the
 * ApplicationModule passed to create, with one module call for each get.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class AppConfigStoreFactory implements Factory<AppConfigStore> {
  private final ApplicationModule module;

  @Override
  public final AppConfigStore get() {
    AppConfigStore store = module.getLifecycleListener();
    // A null from the module becomes a NullPointerException, so the injected value is never null.
    if (store == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return store;
  }

  private AppConfigStoreFactory(ApplicationModule applicationModule) {
    this.module = applicationModule;
  }

  public static AppConfigStoreFactory create(ApplicationModule applicationModule) {
    return new AppConfigStoreFactory(applicationModule);
  }
}
