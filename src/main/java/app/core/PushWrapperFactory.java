/*
 * Dagger factory that builds a PushWrapper through ApplicationModule.providePushWrapper, fed with
 * the current values of a LOAuthClient provider and a PushManager provider. Each get() call
 * queries both providers again and calls the module anew, and a null result becomes a
 * NullPointerException.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

public final class PushWrapperFactory implements Factory<PushWrapper> {
  private final ApplicationModule appModule;

  private final Provider<LOAuthClient> loAuthClientProvider;

  private final Provider<PushManager> dependencyProvider;

  private PushWrapperFactory(
      ApplicationModule appModule,
      Provider<LOAuthClient> loAuthClientProvider,
      Provider<PushManager> dependencyProvider) {
    this.appModule = appModule;
    this.loAuthClientProvider = loAuthClientProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PushWrapper get() {
    // The providers are resolved in argument order, the LOAuthClient first.
    PushWrapper wrapper = appModule.providePushWrapper(
        loAuthClientProvider.get(), dependencyProvider.get());
    if (wrapper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return wrapper;
  }

  /**
   * The only way to build the factory, since the constructor is private.
   */
  public static PushWrapperFactory create(
      ApplicationModule appModule,
      Provider<LOAuthClient> loAuthClientProvider,
      Provider<PushManager> dependencyProvider) {
    return new PushWrapperFactory(appModule, loAuthClientProvider, dependencyProvider);
  }
}
