/*
 * Dagger factory that asks ApplicationModule for a CentrosManager, passing a ConfigManager taken
 * from the injected provider on every get, and refuses a null result.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

public final class CentrosManagerProvider implements Factory<CentrosManager> {
    private final ApplicationModule module;
    private final Provider<ConfigManager> provider;

    @Override
    public final CentrosManager get() {
        CentrosManager manager = this.module.provideCentrosManager(this.provider.get());
        // A null from the module method becomes a NullPointerException here, so callers of get
        // never receive null.
        if (manager != null) {
            return manager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private CentrosManagerProvider(ApplicationModule module, Provider<ConfigManager> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CentrosManagerProvider create(ApplicationModule module, Provider<ConfigManager> provider) {
        return new CentrosManagerProvider(module, provider);
    }
}
