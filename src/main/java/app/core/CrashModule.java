/*
 * Holds only a static factory method; the private constructor prevents instances.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Factory of the crash logger for AppComponentImpl: each get() asks ApplicationModule.getCrashLogger for it.
 */
final class CrashModule {

    private CrashModule() {
    }

    /**
     * The anonymous factory captures the module and calls getCrashLogger on every get(). A null
     * result becomes a NullPointerException, so callers never receive null.
     */
    static Factory<CrashLogger> provideCrashLogger(final ApplicationModule module) {
        return new Factory<CrashLogger>() {
            @Override
            public CrashLogger get() {
                CrashLogger result = module.getCrashLogger();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
