/*
 * Builds the map presenter with CentrosManager as a constructor argument and then sets its
 * navigator, utils and main-thread executor. Each get() reads all four providers and returns a new
 * presenter, since the factory keeps no instance.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

/**
 * Builds the map presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class MapDependenciesFactory implements Factory<MapaFragmentPresenterImpl> {
    private final Provider<CentrosManager> centrosManagerProvider;
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<Utils> utilsProvider;
    private final Provider<TaskExecutor> mainThreadProvider;

    private MapDependenciesFactory(Provider<CentrosManager> centrosManagerProvider, Provider<CentersView2> navigatorProvider, Provider<Utils> utilsProvider, Provider<TaskExecutor> mainThreadProvider) {
        this.centrosManagerProvider = centrosManagerProvider;
        this.navigatorProvider = navigatorProvider;
        this.utilsProvider = utilsProvider;
        this.mainThreadProvider = mainThreadProvider;
    }

    @Override
    public MapaFragmentPresenterImpl get() {
        // Only CentrosManager is available during construction. The other three members are unset
        // until the setters below run.
        MapaFragmentPresenterImpl instance = new MapaFragmentPresenterImpl(centrosManagerProvider.get());
        // The members are set in this order (navigator, utils, main thread). The presenter is
        // returned only after all three are set.
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setUtils(instance, utilsProvider.get());
        AppMembersInjector.setMainThread(instance, mainThreadProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to build the factory. The four providers
     * are stored as given and first read in get().
     */
    public static MapDependenciesFactory create(Provider<CentrosManager> centrosManagerProvider, Provider<CentersView2> navigatorProvider, Provider<Utils> utilsProvider, Provider<TaskExecutor> mainThreadProvider) {
        return new MapDependenciesFactory(centrosManagerProvider, navigatorProvider, utilsProvider, mainThreadProvider);
    }
}
