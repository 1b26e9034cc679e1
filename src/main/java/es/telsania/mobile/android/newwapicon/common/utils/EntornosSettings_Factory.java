/*
 * Produces EntornosSettings by passing the Application from its provider to the constructor, then
 * running member injection on the result.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntornosSettings_Factory implements Factory<EntornosSettings> {
    private final MembersInjector<EntornosSettings> membersInjector;
    private final Provider<Application> contextProvider;

    public EntornosSettings_Factory(MembersInjector<EntornosSettings> membersInjector, Provider<Application> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public final EntornosSettings get() {
        // The constructor already calls load(), so environment values are read before any injected
        // members are set, and load() must not depend on them.
        EntornosSettings instance = new EntornosSettings(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<EntornosSettings> create(MembersInjector<EntornosSettings> membersInjector, Provider<Application> contextProvider) {
        return new EntornosSettings_Factory(membersInjector, contextProvider);
    }
}
