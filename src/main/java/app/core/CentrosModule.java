/*
 * Holds only a static factory method; the private constructor prevents instances.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Factory of the configuration values manager for AppComponentImpl: each get() asks ApplicationModule.provideRawResources for it.
 */
final class CentrosModule {

    private CentrosModule() {
    }

    /**
     * The anonymous factory captures both arguments. Each get() fetches a fresh ConfigManager2
     * from the provider before calling the module, and a null result becomes a
     * NullPointerException, so callers never receive null.
     */
    static Factory<ConfigManager> provideConfigManager(final ApplicationModule module, final Provider<ConfigManager2> configManagerProvider) {
        return new Factory<ConfigManager>() {
            @Override
            public ConfigManager get() {
                ConfigManager result = module.provideRawResources(configManagerProvider.get());
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
