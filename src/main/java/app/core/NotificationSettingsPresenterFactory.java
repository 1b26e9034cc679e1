/*
 * Dagger factory that builds ConfiguracionNotificacionesPresenterImpl and fills its navigator,
 * settings, push wrapper and main-thread executor through AppMembersInjector setters. Each get
 * call creates a fresh presenter and asks every provider for a value at that moment. Provider
 * scoping therefore decides whether these dependencies are shared between presenters.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.ConfiguracionNotificacionesPresenterImpl;

import javax.inject.Provider;

public final class NotificationSettingsPresenterFactory implements Factory<ConfiguracionNotificacionesPresenterImpl> {
    private final Provider<TaskExecutor> mainThreadProvider;
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<PushWrapper> pushWrapperProvider;
    private final Provider<AppPreferences> settingsProvider;

    @Override
    public final ConfiguracionNotificacionesPresenterImpl get() {
        // Uses the no-argument constructor and injects afterwards, so the presenter's dependencies
        // are unset until the four setters below have run.
        ConfiguracionNotificacionesPresenterImpl configuracionNotificacionesPresenterImpl = new ConfiguracionNotificacionesPresenterImpl();
        AppMembersInjector.setNavigator(configuracionNotificacionesPresenterImpl, this.navigatorProvider.get());
        AppMembersInjector.setSettings(configuracionNotificacionesPresenterImpl, this.settingsProvider.get());
        AppMembersInjector.setPushWrapper(configuracionNotificacionesPresenterImpl, this.pushWrapperProvider.get());
        AppMembersInjector.setMainThread(configuracionNotificacionesPresenterImpl, this.mainThreadProvider.get());
        return configuracionNotificacionesPresenterImpl;
    }

    private NotificationSettingsPresenterFactory(Provider<CentersView2> provider, Provider<AppPreferences> provider2, Provider<PushWrapper> provider3, Provider<TaskExecutor> provider4) {
        this.navigatorProvider = provider;
        this.settingsProvider = provider2;
        this.pushWrapperProvider = provider3;
        this.mainThreadProvider = provider4;
    }

    /**
     * Providers are taken in the order navigator, settings, push wrapper, main-thread executor.
     * Each has a distinct type, so the compiler rejects a swapped order.
     */
    public static NotificationSettingsPresenterFactory create(Provider<CentersView2> provider, Provider<AppPreferences> provider2, Provider<PushWrapper> provider3, Provider<TaskExecutor> provider4) {
        return new NotificationSettingsPresenterFactory(provider, provider2, provider3, provider4);
    }
}
