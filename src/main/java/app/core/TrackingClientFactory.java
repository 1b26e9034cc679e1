/*
 * Supplies a TrackingClient for dependency injection by passing the config from the provider to
 * the module's provideReportSender. get fetches a fresh config and calls the module on every call,
 * with no caching here, and it rejects a null result. The constructor is private, so instances
 * come from create.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

public final class TrackingClientFactory implements Factory<TrackingClient> {
    private final ApplicationModule module;

    private final Provider<ConfigManager2> provider;

    private TrackingClientFactory(ApplicationModule module, Provider<ConfigManager2> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final TrackingClient get() {
        TrackingClient result = module.provideReportSender(provider.get());
        // A null result from the module fails immediately here rather than reaching an injection
        // site.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static TrackingClientFactory create(ApplicationModule module, Provider<ConfigManager2> provider) {
        return new TrackingClientFactory(module, provider);
    }
}
