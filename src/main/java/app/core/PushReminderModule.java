/*
 * Adapts ApplicationModule.providePushReminderController to a Factory. On each get() it draws the
 * remote configuration, the app repository and the preferences from their providers and passes
 * them to the module in that order.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.push.PushReminderController;

import javax.inject.Provider;

/**
 * Factory of the push reminder controller for AppComponentImpl: each get() asks ApplicationModule.providePushReminderController for it.
 */
final class PushReminderModule {

    private PushReminderModule() {
    }

    /**
     * Only the module and three providers are captured. Nothing is built until get().
     */
    static Factory<PushReminderController> providePushReminderController(final ApplicationModule module, final Provider<ConfigManager2> configManagerProvider, final Provider<AppRepository> appRepositoryProvider, final Provider<AppPreferences> preferencesProvider) {
        return new Factory<PushReminderController>() {
            @Override
            public PushReminderController get() {
                // The three providers are called afresh on every get(), so each controller is
                // built from whatever instances they return at that moment. A null controller
                // becomes a NullPointerException.
                PushReminderController result = module.providePushReminderController(configManagerProvider.get(), appRepositoryProvider.get(), preferencesProvider.get());
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return result;
            }
        };
    }
}
