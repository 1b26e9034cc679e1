/*
 * Builds a Settings for the injector on each get(): it constructs one with the Application from
 * the provider, then runs the members injector on it before returning. Every call yields a new
 * instance.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
    private final MembersInjector<Settings> membersInjector;
    private final Provider<Application> contextProvider;

    public Settings_Factory(MembersInjector<Settings> membersInjector, Provider<Application> contextProvider) {
        // Java asserts run only when enabled, so a null argument otherwise passes through
        // unchecked.
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (contextProvider != null);
        this.contextProvider = contextProvider;
    }

    @Override
    public final Settings get() {
        Settings settings = new Settings(this.contextProvider.get());
        this.membersInjector.injectMembers(settings);
        return settings;
    }

    public static Factory<Settings> create(MembersInjector<Settings> injector, Provider<Application> provider) {
        return new Settings_Factory(injector, provider);
    }
}
