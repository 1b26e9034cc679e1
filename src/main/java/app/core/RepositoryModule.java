/*
 * Non-instantiable holder of one factory method. The method builds the ConfigManager2 from the
 * remote configuration store, which is taken from its provider inside each get().
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Factory of the remote configuration repository for AppComponentImpl: each get() asks ApplicationModule.provideSplunkManager for it.
 */
final class RepositoryModule {

    private RepositoryModule() {
    }

    static Factory<ConfigManager2> provideConfigManager2(final ApplicationModule module, final Provider<RemoteConfigStore> storeProvider) {
        return new Factory<ConfigManager2>() {
            @Override
            public ConfigManager2 get() {
                // Both the store provider and the module are called on every get(), so nothing is
                // shared between results here. A null manager becomes a NullPointerException.
                ConfigManager2 result = module.provideSplunkManager(storeProvider.get());
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
