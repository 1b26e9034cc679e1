/*
 * Dagger factory that returns whatever SSOClient ApplicationModule.provideSSOClient gives, calling
 * the module again on every get.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.sso.SSOClient;

public final class SSOClientProvider implements Factory<SSOClient> {
    private final ApplicationModule module;

    @Override
    public final SSOClient get() {
        SSOClient ssoClient = this.module.provideSSOClient();
        // A null from the module becomes a NullPointerException, so get never hands out null.
        if (ssoClient != null) {
            return ssoClient;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private SSOClientProvider(ApplicationModule module) {
        this.module = module;
    }

    public static SSOClientProvider create(ApplicationModule module) {
        return new SSOClientProvider(module);
    }
}
