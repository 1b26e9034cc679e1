/*
 * Dagger factory that builds a new CentrosPresenterImpl on each get call. It passes the manager
 * from the first provider to the constructor, then sets the second provider's value through
 * AppMembersInjector.setNavigator.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

public final class CentrosPresenterImplFactory implements Factory<CentrosPresenterImpl> {

    private final Provider<CentrosManager> centrosManagerProvider;
    private final Provider<CentersView2> dependencyProvider;

    private CentrosPresenterImplFactory(Provider<CentrosManager> centrosManagerProvider, Provider<CentersView2> dependencyProvider) {
        this.centrosManagerProvider = centrosManagerProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public CentrosPresenterImpl get() {
        CentrosPresenterImpl instance = new CentrosPresenterImpl(this.centrosManagerProvider.get());
        // The navigator is set only after construction, so code in the presenter's constructor
        // cannot see it.
        AppMembersInjector.setNavigator(instance, this.dependencyProvider.get());
        return instance;
    }

    /**
     * The only way to get a factory, as the constructor is private.
     */
    public static CentrosPresenterImplFactory create(Provider<CentrosManager> centrosManagerProvider, Provider<CentersView2> dependencyProvider) {
        return new CentrosPresenterImplFactory(centrosManagerProvider, dependencyProvider);
    }
}
