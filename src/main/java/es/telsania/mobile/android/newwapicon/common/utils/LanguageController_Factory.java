/*
 * Each get() builds a new LanguageController around the Settings the provider returns. No member
 * injection follows, since the constructor takes the only dependency.
 */
package es.telsania.mobile.android.newwapicon.common.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageController_Factory implements Factory<LanguageController> {
    private final Provider<Settings> settingsProvider;

    public LanguageController_Factory(Provider<Settings> settingsProvider) {
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final LanguageController get() {
        // Settings is fetched on every call, so the controller gets whatever instance the
        // provider's scope yields.
        return new LanguageController(settingsProvider.get());
    }

    public static Factory<LanguageController> create(Provider<Settings> settingsProvider) {
        return new LanguageController_Factory(settingsProvider);
    }
}
