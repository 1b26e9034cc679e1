/*
 * Holds one static method that returns an anonymous Factory capturing the ApplicationModule.
 * Nothing is cached, so each get() calls getConfigProvider again.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Factory of the environment configuration for AppComponentImpl: each get() asks ApplicationModule.getConfigProvider for it.
 */
final class ThreadModule {

    private ThreadModule() {
    }

    static Factory<EnvironmentConfig> provideEnvironmentConfig(final ApplicationModule module) {
        return new Factory<EnvironmentConfig>() {
            @Override
            public EnvironmentConfig get() {
                EnvironmentConfig result = module.getConfigProvider();
                // A null from getConfigProvider throws here instead of being handed to the
                // injected class.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
