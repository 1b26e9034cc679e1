/*
 * A static helper that returns an anonymous Factory closing over the given module; the private
 * constructor keeps the class from being instantiated outside it.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

/**
 * Factory of the wear state manager for AppComponentImpl: each get() asks ApplicationModule.getWearStateManager for it.
 */
final class WearModule {

    private WearModule() {
    }

    static Factory<WearStateManager> provideWearStateManager(final ApplicationModule module) {
        return new Factory<WearStateManager>() {
            @Override
            public WearStateManager get() {
                // No provider is involved: the module is asked on every get(), and a null answer
                // becomes a NullPointerException.
                WearStateManager result = module.getWearStateManager();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
