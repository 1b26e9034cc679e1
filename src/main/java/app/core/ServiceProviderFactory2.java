package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Each get() asks the module again and rejects a null store with NullPointerException.
 */
public final class ServiceProviderFactory2 implements Factory<RemoteConfigStore> {
  private final ApplicationModule appModule;

  private ServiceProviderFactory2(ApplicationModule appModule) {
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

  public static ServiceProviderFactory2 create(ApplicationModule appModule) {
    return new ServiceProviderFactory2(appModule);
  }
}
