/*
 * Adapts the fragment navigator to the CentersView2 type for injection. create stores the
 * FragmentModule and provider. Each get() fetches a FragmentNavigatorImpl and returns what
 * bindNavigator makes of it.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;

import javax.inject.Provider;

/**
 * Supplies a CentersView2 by passing the FragmentNavigatorImpl from the provider through FragmentModule.bindNavigator.
 */
public final class SessionProviderFactory implements Factory<CentersView2> {
    private final FragmentModule module;
    private final Provider<FragmentNavigatorImpl> provider;

    @Override
    public final CentersView2 get() {
        // The navigator is taken from the provider on every call, so whether one instance is
        // shared depends on that provider's scope, not on this class.
        CentersView2 result = this.module.bindNavigator(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private SessionProviderFactory(FragmentModule module, Provider<FragmentNavigatorImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SessionProviderFactory create(FragmentModule module, Provider<FragmentNavigatorImpl> provider) {
        return new SessionProviderFactory(module, provider);
    }
}
