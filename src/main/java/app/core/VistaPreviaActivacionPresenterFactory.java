/*
 * Dagger factory that builds a new VistaPreviaActivacionPresenterImpl on every get call. The first
 * two providers feed its constructor, and the remaining six values are injected afterwards through
 * AppMembersInjector setters. Each dependency is drawn from its provider at that moment, and the
 * presenter is returned only after all six setters have run.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.common.contracts.CrashLogger;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.vistaprevia.presenter.VistaPreviaActivacionPresenterImpl;
import es.telsania.mobile.android.newwapicon.wear.WearStateManager;

import javax.inject.Provider;

public final class VistaPreviaActivacionPresenterFactory implements Factory<VistaPreviaActivacionPresenterImpl> {
    private final Provider<CredentialsManager> navigator;
    private final Provider<ApiService> analytics;
    private final Provider<CentersView2> settings;
    private final Provider<Utils> utils;
    private final Provider<AppPreferences> crashLogger;
    private final Provider<TaskExecutor> wearState;
    private final Provider<WearStateManager> wearSync;
    private final Provider<CrashLogger> apiService;

    @Override
    public final VistaPreviaActivacionPresenterImpl get() {
        // The constructor takes the CredentialsManager and ApiService values, in that order.
        VistaPreviaActivacionPresenterImpl impl = new VistaPreviaActivacionPresenterImpl(this.navigator.get(), this.analytics.get());
        // Fields pair with setters by position, not by name: settings feeds setNavigator,
        // crashLogger feeds setSettings, wearState feeds setMainThread, wearSync feeds
        // setWearStateManager and apiService feeds setCrashLogger.
        AppMembersInjector.setNavigator(impl, this.settings.get());
        AppMembersInjector.setUtils(impl, this.utils.get());
        AppMembersInjector.setSettings(impl, this.crashLogger.get());
        AppMembersInjector.setMainThread(impl, this.wearState.get());
        AppMembersInjector.setWearStateManager(impl, this.wearSync.get());
        AppMembersInjector.setCrashLogger(impl, this.apiService.get());
        return impl;
    }

    /**
     * Parameters are stored in field declaration order, so create's arguments must follow the same
     * order as the field list above.
     */
    private VistaPreviaActivacionPresenterFactory(Provider<CredentialsManager> provider, Provider<ApiService> analytics, Provider<CentersView2> provider2, Provider<Utils> provider3, Provider<AppPreferences> crashLogger, Provider<TaskExecutor> mainThread, Provider<WearStateManager> provider6, Provider<CrashLogger> apiService) {
        this.navigator = provider;
        this.analytics = analytics;
        this.settings = provider2;
        this.utils = provider3;
        this.crashLogger = crashLogger;
        this.wearState = mainThread;
        this.wearSync = provider6;
        this.apiService = apiService;
    }

    public static VistaPreviaActivacionPresenterFactory create(Provider<CredentialsManager> navigator, Provider<ApiService> analytics, Provider<CentersView2> settings, Provider<Utils> utils, Provider<AppPreferences> crashLogger, Provider<TaskExecutor> mainThread, Provider<WearStateManager> provider6, Provider<CrashLogger> apiService) {
        return new VistaPreviaActivacionPresenterFactory(navigator, analytics, settings, utils, crashLogger, mainThread, provider6, apiService);
    }
}
