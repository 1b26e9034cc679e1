/*
 * Adapts ApplicationModule.provideStore to Dagger's Factory for the remote configuration store.
 * The module is fixed at creation and called anew on each get(), with no caching here.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Each get() asks the module again and rejects a null store with NullPointerException.
 */
public final class RemoteConfigStoreFactory implements Factory<RemoteConfigStore> {
  private final ApplicationModule appModule;

  private RemoteConfigStoreFactory(ApplicationModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public RemoteConfigStore get() {
    RemoteConfigStore store = appModule.provideStore();
    if (store == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return store;
  }

  /**
   * The only way to build the factory. It does not call the module.
   */
  public static RemoteConfigStoreFactory create(ApplicationModule appModule) {
    return new RemoteConfigStoreFactory(appModule);
  }
}
