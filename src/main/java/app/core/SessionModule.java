/*
 * Holds one static method that wraps ApplicationModule in an anonymous Factory. The module is
 * captured once and asked again on every get() call.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Factory of the app preferences for AppComponentImpl: each get() asks ApplicationModule.getPreferences for it.
 */
final class SessionModule {

    private SessionModule() {
    }

    static Factory<AppPreferences> providePreferences(final ApplicationModule module) {
        return new Factory<AppPreferences>() {
            @Override
            public AppPreferences get() {
                AppPreferences result = module.getPreferences();
                // A null from getPreferences throws at injection time instead of reaching the
                // caller.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
