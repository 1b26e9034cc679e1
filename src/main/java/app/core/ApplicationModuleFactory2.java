package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Provides a TrackingClient by asking the module on every get, with no caching.
 */
public final class ApplicationModuleFactory2 implements Factory<TrackingClient> {
    private final ApplicationModule module;

    private final Provider<ConfigManager2> provider;

    private ApplicationModuleFactory2(ApplicationModule module, Provider<ConfigManager2> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final TrackingClient get() {
        TrackingClient result = module.provideReportSender(provider.get());
        // A null from the module is rejected, so callers never receive null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static ApplicationModuleFactory2 create(ApplicationModule module, Provider<ConfigManager2> provider) {
        return new ApplicationModuleFactory2(module, provider);
    }
}
