/*
 * Dependency-injection factory for the branch search presenter. get() builds it from the centres
 * manager and app preferences, then sets the navigator, the utils and the main-thread executor
 * through AppMembersInjector, in that order. The constructor therefore cannot use any of those
 * three values. Every get() asks all five providers again, so each call gives a new presenter
 * whose dependencies are shared only as far as the providers' scoping allows.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.newwapicon.centros.presenter.BusquedaCentroPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

/**
 * Builds the branch search presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class BusquedaHolder implements Factory<BusquedaCentroPresenterImpl> {
    /**
     * These two providers feed the constructor.
     */
    private final Provider<CentrosManager> centrosManagerProvider;
    private final Provider<AppPreferences> settingsProvider;
    /**
     * These three providers feed the member setters after construction.
     */
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<Utils> utilsProvider;
    private final Provider<TaskExecutor> mainThreadProvider;

    private BusquedaHolder(Provider<CentrosManager> centrosManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider, Provider<Utils> utilsProvider, Provider<TaskExecutor> mainThreadProvider) {
        this.centrosManagerProvider = centrosManagerProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
        this.utilsProvider = utilsProvider;
        this.mainThreadProvider = mainThreadProvider;
    }

    @Override
    public BusquedaCentroPresenterImpl get() {
        // Must come first; every setter below needs this instance.
        BusquedaCentroPresenterImpl instance = new BusquedaCentroPresenterImpl(centrosManagerProvider.get(), settingsProvider.get());
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setUtils(instance, utilsProvider.get());
        AppMembersInjector.setMainThread(instance, mainThreadProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to obtain a factory. Arguments go in the
     * same order as the fields: manager, preferences, navigator, utils, main thread.
     */
    public static BusquedaHolder create(Provider<CentrosManager> centrosManagerProvider, Provider<AppPreferences> settingsProvider, Provider<CentersView2> navigatorProvider, Provider<Utils> utilsProvider, Provider<TaskExecutor> mainThreadProvider) {
        return new BusquedaHolder(centrosManagerProvider, settingsProvider, navigatorProvider, utilsProvider, mainThreadProvider);
    }
}
