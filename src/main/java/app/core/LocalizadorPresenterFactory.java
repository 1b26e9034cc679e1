/*
 * Dagger factory that builds a new LocalizadorPresenterImpl on each get() call. The constructor
 * receives the CentrosManager and AppPreferences, and then AppMembersInjector sets the
 * CentersView2, Utils and TaskExecutor on the new object. Each dependency is drawn from its
 * Provider when get() runs, not when the factory is built, so any scoping or reuse depends on the
 * providers.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

public final class LocalizadorPresenterFactory implements Factory<LocalizadorPresenterImpl> {
    private final Provider<CentrosManager> centrosManager;
    private final Provider<AppPreferences> repository;
    private final Provider<CentersView2> navigator;
    private final Provider<Utils> utils;
    private final Provider<TaskExecutor> analytics;

    @Override
    public final LocalizadorPresenterImpl get() {
        LocalizadorPresenterImpl localizadorPresenterImpl = new LocalizadorPresenterImpl(centrosManager.get(), repository.get());
        LocalizadorPresenterImpl presenterImpl = localizadorPresenterImpl;
        // Member injection runs after construction, and the presenter is returned only once all
        // three setters have run.
        AppMembersInjector.setNavigator(presenterImpl, navigator.get());
        AppMembersInjector.setUtils(presenterImpl, utils.get());
        // The TaskExecutor provider is stored in the field named analytics and is passed to
        // setMainThread.
        AppMembersInjector.setMainThread(presenterImpl, analytics.get());
        return localizadorPresenterImpl;
    }

    /**
     * Private, so instances are made only through create(), which takes the providers in the same
     * order.
     */
    private LocalizadorPresenterFactory(Provider<CentrosManager> centrosManagerProvider, Provider<AppPreferences> repositoryProvider, Provider<CentersView2> centersView2Provider, Provider<Utils> utilsProvider, Provider<TaskExecutor> executorProvider) {
        centrosManager = centrosManagerProvider;
        repository = repositoryProvider;
        navigator = centersView2Provider;
        utils = utilsProvider;
        analytics = executorProvider;
    }

    public static LocalizadorPresenterFactory create(Provider<CentrosManager> centrosManagerProvider, Provider<AppPreferences> repositoryProvider, Provider<CentersView2> centersView2Provider, Provider<Utils> utilsProvider, Provider<TaskExecutor> executorProvider) {
        return new LocalizadorPresenterFactory(centrosManagerProvider, repositoryProvider, centersView2Provider, utilsProvider, executorProvider);
    }
}
