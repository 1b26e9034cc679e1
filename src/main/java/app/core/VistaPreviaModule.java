/*
 * Holds a single static method that returns an anonymous Factory closing over the given module and
 * provider; the private constructor keeps the class from being instantiated outside it.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.vistaprevia.VistaPreviaDataManager;

import javax.inject.Provider;

/**
 * Factory of the preview data manager for AppComponentImpl: each get() asks ApplicationModule.provideVistaPreviaDataManager for it.
 */
final class VistaPreviaModule {

    private VistaPreviaModule() {
    }

    static Factory<VistaPreviaDataManager> provideVistaPreviaDataManager(final ApplicationModule module, final Provider<ApiService> apiServiceProvider) {
        return new Factory<VistaPreviaDataManager>() {
            @Override
            public VistaPreviaDataManager get() {
                // The ApiService is taken from its provider on each get(), so every call may pass
                // a different service, and a null result raises NullPointerException instead of
                // reaching the caller.
                VistaPreviaDataManager result = module.provideVistaPreviaDataManager(apiServiceProvider.get());
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
