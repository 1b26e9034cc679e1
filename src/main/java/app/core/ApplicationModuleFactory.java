/*
 * Dagger factory for TokenInfo with no dependencies of its own. Each get asks the application
 * module's bindConfigSource for the value and throws a NullPointerException if the module returns
 * null.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class ApplicationModuleFactory implements Factory<TokenInfo> {
    private final ApplicationModule module;

    @Override
    public final TokenInfo get() {
        TokenInfo configSource = this.module.bindConfigSource();
        if (configSource == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return configSource;
    }

    private ApplicationModuleFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModuleFactory create(ApplicationModule module) {
        return new ApplicationModuleFactory(module);
    }
}
