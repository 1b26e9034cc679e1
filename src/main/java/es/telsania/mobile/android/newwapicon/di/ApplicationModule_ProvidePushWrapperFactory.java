/*
 * Builds a PushWrapper for Dagger. Each get() first pulls an LOAuthClient and then a PushManager
 * from their providers, passes both to ApplicationModule.providePushWrapper and checks that the
 * result is not null. The providers are only called inside get(), so those two dependencies are
 * resolved when a PushWrapper is requested, not when this factory is constructed.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePushWrapperFactory implements Factory<PushWrapper> {
  private final ApplicationModule module;

  private final Provider<LOAuthClient> loAuthClientProvider;

  private final Provider<PushManager> pushManagerProvider;

  public ApplicationModule_ProvidePushWrapperFactory(
      ApplicationModule module,
      Provider<LOAuthClient> loAuthClientProvider,
      Provider<PushManager> pushManagerProvider) {
    // Java runs these asserts only when assertions are enabled. With them off, a null provider is
    // stored here and first surfaces as an exception in get().
    assert module != null;
    this.module = module;
    assert loAuthClientProvider != null;
    this.loAuthClientProvider = loAuthClientProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public final PushWrapper get() {
    PushWrapper provided =
        module.providePushWrapper(loAuthClientProvider.get(), pushManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushWrapper> create(
      ApplicationModule module,
      Provider<LOAuthClient> loAuthClientProvider,
      Provider<PushManager> pushManagerProvider) {
    return new ApplicationModule_ProvidePushWrapperFactory(
        module, loAuthClientProvider, pushManagerProvider);
  }
}
