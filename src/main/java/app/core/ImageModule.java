/*
 * Wraps ApplicationModule.provideDensityAware in a Dagger factory that keeps no instance. Each
 * get() reads the three providers and returns whatever the module builds from them.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Factory of the services manager for AppComponentImpl: each get() asks ApplicationModule.provideDensityAware for it.
 */
final class ImageModule {

    private ImageModule() {
    }

    /**
     * The three providers are captured here but read only inside get(), on every call.
     */
    static Factory<ServicesManager> provideServicesManager(final ApplicationModule module, final Provider<ConfigManager2> configManagerProvider, final Provider<WearStateHolder> cacheStorageProvider, final Provider<ServiceIconProvider> helperProvider) {
        return new Factory<ServicesManager>() {
            @Override
            public ServicesManager get() {
                ServicesManager result = module.provideDensityAware(configManagerProvider.get(), cacheStorageProvider.get(), helperProvider.get());
                // A null from the module becomes a NullPointerException, so get() never returns
                // null.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
