/*
 * Adapts ApplicationModule.getSessionManager into a Dagger factory that asks the module again on
 * every get() and caches nothing.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

/**
 * Factory of the legal notice lifecycle for AppComponentImpl: each get() asks ApplicationModule.getSessionManager for it.
 */
final class LocatorModule {

    private LocatorModule() {
    }

    static Factory<LegalNoticeLifecycle> provideLegalNoticeLifecycle(final ApplicationModule module) {
        return new Factory<LegalNoticeLifecycle>() {
            @Override
            public LegalNoticeLifecycle get() {
                // No provider is read here. The module alone supplies the lifecycle object.
                LegalNoticeLifecycle result = module.getSessionManager();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
