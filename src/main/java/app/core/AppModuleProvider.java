/*
 * Dagger factory that gets the ServiceIconProvider from ApplicationModule.provideHelper on every
 * get call and turns a null result into an error.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class AppModuleProvider implements Factory<ServiceIconProvider> {
    private final ApplicationModule module;

    @Override
    public final ServiceIconProvider get() {
        ServiceIconProvider helper = this.module.provideHelper();
        // A null from the @Provides method becomes a NullPointerException, so get only ever
        // returns a non-null helper.
        if (helper == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return helper;
    }

    private AppModuleProvider(ApplicationModule module) {
        this.module = module;
    }

    public static AppModuleProvider create(ApplicationModule applicationModule) {
        return new AppModuleProvider(applicationModule);
    }
}
