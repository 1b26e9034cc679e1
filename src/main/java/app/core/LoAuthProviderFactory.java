/*
 * Dagger factory that gets a CredentialsManager from ApplicationModule.provideSessionController,
 * passing it the client from the provider on each get call.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

public final class LoAuthProviderFactory implements Factory<CredentialsManager> {
    private final ApplicationModule module;
    private final Provider<LOAuthClient> loAuthClientProvider;

    @Override
    public final CredentialsManager get() {
        CredentialsManager credentialsManager = module.provideSessionController(loAuthClientProvider.get());
        // A null from the module becomes a NullPointerException here, so injection fails at once
        // instead of passing null on.
        if (credentialsManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return credentialsManager;
    }

    private LoAuthProviderFactory(ApplicationModule module, Provider<LOAuthClient> loAuthClientProvider) {
        this.module = module;
        this.loAuthClientProvider = loAuthClientProvider;
    }

    /**
     * The only way to build the factory, as the constructor is private.
     */
    public static LoAuthProviderFactory create(ApplicationModule module, Provider<LOAuthClient> loAuthClientProvider) {
        return new LoAuthProviderFactory(module, loAuthClientProvider);
    }
}
