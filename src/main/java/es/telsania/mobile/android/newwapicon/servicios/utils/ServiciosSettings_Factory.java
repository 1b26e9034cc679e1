/*
 * Dagger factory that builds a ServiciosSettings from the provided Application and then runs the
 * members injector on it, so each get returns a new, injected instance.
 */
package es.telsania.mobile.android.newwapicon.servicios.utils;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiciosSettings_Factory implements Factory<ServiciosSettings> {
    private final MembersInjector<ServiciosSettings> membersInjector;
    private final Provider<Application> contextProvider;

    public ServiciosSettings_Factory(
            MembersInjector<ServiciosSettings> membersInjector,
            Provider<Application> contextProvider) {
        // These asserts check for null only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ServiciosSettings get() {
        ServiciosSettings instance =
                new ServiciosSettings(contextProvider.get());
        // Runs after the constructor, which has already loaded the stored list.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ServiciosSettings> create(
            MembersInjector<ServiciosSettings> membersInjector,
            Provider<Application> contextProvider) {
        return new ServiciosSettings_Factory(membersInjector, contextProvider);
    }
}
