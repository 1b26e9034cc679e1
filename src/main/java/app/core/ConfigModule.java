/*
 * Holds only a static factory method; the private constructor prevents instances.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Factory of the cache storage for AppComponentImpl: each get() asks ApplicationModule.provideCacheStorage for it.
 */
final class ConfigModule {

    private ConfigModule() {
    }

    /**
     * The anonymous factory captures the module and calls it on every get(). A null result becomes
     * a NullPointerException, so callers never receive null.
     */
    static Factory<WearStateHolder> provideWearStateHolder(final ApplicationModule module) {
        return new Factory<WearStateHolder>() {
            @Override
            public WearStateHolder get() {
                WearStateHolder result = module.provideCacheStorage();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
