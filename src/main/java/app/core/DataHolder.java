/*
 * Reads the three providers each time get() runs, never at construction, and keeps no instance, so
 * every call yields a new presenter. Its members come from whatever the providers return at that
 * moment.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl;

import javax.inject.Provider;

/**
 * Builds the environment settings presenter on every get(): constructor arguments first, then its injected members, each
 * taken from its provider at that moment.
 */
public final class DataHolder implements Factory<AjustesEntornoPresenterImpl> {
    private final Provider<CentersView2> navigatorProvider;
    private final Provider<EnvironmentConfig> entornosSettingsProvider;
    private final Provider<AppPreferences> settingsProvider;

    private DataHolder(Provider<CentersView2> navigatorProvider, Provider<EnvironmentConfig> entornosSettingsProvider, Provider<AppPreferences> settingsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.entornosSettingsProvider = entornosSettingsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public AjustesEntornoPresenterImpl get() {
        // The no-argument constructor runs before any setter. Until the three calls below finish,
        // the presenter's navigator, environment settings and settings are unset, so its
        // constructor cannot use them.
        AjustesEntornoPresenterImpl instance = new AjustesEntornoPresenterImpl();
        AppMembersInjector.setNavigator(instance, navigatorProvider.get());
        AppMembersInjector.setEntornosSettings(instance, entornosSettingsProvider.get());
        AppMembersInjector.setSettings(instance, settingsProvider.get());
        return instance;
    }

    /**
     * The constructor is private, so this is the only way to build the factory. The providers are
     * stored as given and are not read until get().
     */
    public static DataHolder create(Provider<CentersView2> navigatorProvider, Provider<EnvironmentConfig> entornosSettingsProvider, Provider<AppPreferences> settingsProvider) {
        return new DataHolder(navigatorProvider, entornosSettingsProvider, settingsProvider);
    }
}
