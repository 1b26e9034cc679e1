/*
 * Supplies SmsBroadcastReceiver instances: each get() constructs a new one with the Application
 * from the provider, then runs the members injector on it before returning. Separate calls
 * therefore produce separate receivers, each with its own listener list and registration state.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsBroadcastReceiver_Factory implements Factory<SmsBroadcastReceiver> {
    private final MembersInjector<SmsBroadcastReceiver> membersInjector;
    private final Provider<Application> contextProvider;

    public SmsBroadcastReceiver_Factory(MembersInjector<SmsBroadcastReceiver> membersInjector, Provider<Application> contextProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider fails
        // later, inside get().
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (contextProvider != null);
        this.contextProvider = contextProvider;
    }

    @Override
    public final SmsBroadcastReceiver get() {
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver(this.contextProvider.get());
        this.membersInjector.injectMembers(receiver);
        return receiver;
    }

    /**
     * Static entry point that just wraps the two arguments in a new factory.
     */
    public static Factory<SmsBroadcastReceiver> create(MembersInjector<SmsBroadcastReceiver> injector, Provider<Application> provider) {
        return new SmsBroadcastReceiver_Factory(injector, provider);
    }
}
