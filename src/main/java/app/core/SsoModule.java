/*
 * Holds one static method that returns an anonymous Factory capturing the ApplicationModule and
 * the LOAuthClient provider. Every get() takes a client from that provider and passes it to
 * provideAccountRepository.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

import javax.inject.Provider;

/**
 * Factory of the account api service for AppComponentImpl: each get() asks ApplicationModule.provideAccountRepository for it.
 */
final class SsoModule {

    private SsoModule() {
    }

    static Factory<ApiService> provideApiService(final ApplicationModule module, final Provider<LOAuthClient> loAuthClientProvider) {
        return new Factory<ApiService>() {
            @Override
            public ApiService get() {
                ApiService result = module.provideAccountRepository(loAuthClientProvider.get());
                // A null repository throws at injection time, so callers never receive a null
                // ApiService.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
