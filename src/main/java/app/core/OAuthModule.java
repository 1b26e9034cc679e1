/*
 * Non-instantiable holder of a single factory method. It adapts the module's no-argument LOAuth
 * client provider to Dagger's Factory interface and keeps no copy of the client between calls.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Factory of the LOAuth client for AppComponentImpl: each get() asks ApplicationModule.provideLoAuthClient for it.
 */
final class OAuthModule {

    private OAuthModule() {
    }

    /**
     * The factory captures only the module. A null client is rejected at get() time with
     * NullPointerException and is never returned.
     */
    static Factory<LOAuthClient> provideLOAuthClient(final ApplicationModule module) {
        return new Factory<LOAuthClient>() {
            @Override
            public LOAuthClient get() {
                LOAuthClient result = module.provideLoAuthClient();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
