/*
 * Wraps one ApplicationModule call in a Factory so that the SsoConfigManager is built lazily. The
 * ConfigManager2 it needs is fetched from its provider inside each get(), and nothing is cached
 * here, so every call yields whatever the module returns at that moment.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Factory of the resource store for AppComponentImpl: each get() asks ApplicationModule.provideResourceStore for it.
 */
final class NavigationModule {

    private NavigationModule() {
    }

    /**
     * Captures only the module and the provider. Neither is touched until get() runs, so a failure
     * in either first shows up there.
     */
    static Factory<SsoConfigManager> provideBasePresenter(final ApplicationModule module, final Provider<ConfigManager2> configManagerProvider) {
        return new Factory<SsoConfigManager>() {
            @Override
            public SsoConfigManager get() {
                SsoConfigManager result = module.provideResourceStore(configManagerProvider.get());
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
