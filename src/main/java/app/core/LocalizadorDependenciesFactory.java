/*
 * Builds the centre detail presenter with CentrosManager as a constructor argument and then sets
 * its navigator. Both providers are read on every get(), and no instance is kept.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.newwapicon.centros.presenter.DetalleCentroFragmentPresenterImpl;

import javax.inject.Provider;

/**
 * Builds the branch detail presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class LocalizadorDependenciesFactory implements Factory<DetalleCentroFragmentPresenterImpl> {
    private final Provider<CentrosManager> centrosManagerProvider;
    private final Provider<CentersView2> navigatorProvider;

    private LocalizadorDependenciesFactory(Provider<CentrosManager> centrosManagerProvider, Provider<CentersView2> navigatorProvider) {
        this.centrosManagerProvider = centrosManagerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public DetalleCentroFragmentPresenterImpl get() {
        // CentrosManager is available to the constructor, but the navigator is set only
        // afterwards, so the constructor cannot use the navigator.
        DetalleCentroFragmentPresenterImpl instance = new DetalleCentroFragmentPresenterImpl(centrosManagerProvider.get());
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way in. Providers are stored and read later.
     */
    public static LocalizadorDependenciesFactory create(Provider<CentrosManager> centrosManagerProvider, Provider<CentersView2> navigatorProvider) {
        return new LocalizadorDependenciesFactory(centrosManagerProvider, navigatorProvider);
    }
}
