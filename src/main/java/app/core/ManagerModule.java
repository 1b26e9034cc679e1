/*
 * Adapts ApplicationModule.provideNotificationsHandler into a Dagger factory. Each get() reads
 * four providers and returns what the module builds from them, caching nothing.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Factory of the banner refresh listener for AppComponentImpl: each get() asks ApplicationModule.provideNotificationsHandler for it.
 */
final class ManagerModule {

    private ManagerModule() {
    }

    static Factory<BannerRefreshListener> provideNotificationsHandler(final ApplicationModule module, final Provider<ConfigManager2> configManagerProvider, final Provider<TrackingClient> trackingClientProvider, final Provider<AppRepository> appRepositoryProvider, final Provider<Utils> utilsProvider) {
        return new Factory<BannerRefreshListener>() {
            @Override
            public BannerRefreshListener get() {
                // The providers are read in argument order (config manager, tracking client,
                // repository, utils) each time get() runs.
                BannerRefreshListener result = module.provideNotificationsHandler(configManagerProvider.get(), trackingClientProvider.get(), appRepositoryProvider.get(), utilsProvider.get());
                // A null from the module becomes a NullPointerException, so callers never get
                // null.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
