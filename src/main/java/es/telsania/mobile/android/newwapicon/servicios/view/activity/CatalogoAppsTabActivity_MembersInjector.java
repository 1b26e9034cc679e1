/*
 * Dagger members injector for CatalogoAppsTabActivity. It first runs the BaseActivity injector,
 * then assigns the presenter and preferences fields straight from their providers, which is why
 * those fields cannot be private.
 */
package es.telsania.mobile.android.newwapicon.servicios.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.AppPreferences;
import app.core.CatalogoAppsPresenter;

public final class CatalogoAppsTabActivity_MembersInjector implements MembersInjector<CatalogoAppsTabActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<CatalogoAppsPresenter> _presenterProvider;
    private final Provider<AppPreferences> _settingsProvider;

    public CatalogoAppsTabActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<CatalogoAppsPresenter> _presenterProvider,
            Provider<AppPreferences> _settingsProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert _presenterProvider != null;
        this._presenterProvider = _presenterProvider;
        assert _settingsProvider != null;
        this._settingsProvider = _settingsProvider;
    }

    @Override
    public final void injectMembers(CatalogoAppsTabActivity instance) {
        // Null is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base class fields are filled first, so the subclass fields are set on top of an already
        // injected base.
        supertypeInjector.injectMembers(instance);
        // Each call asks the providers again; whether they return the same object depends on how
        // they are bound.
        instance._presenter = _presenterProvider.get();
        instance._settings = _settingsProvider.get();
    }

    public static MembersInjector<CatalogoAppsTabActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<CatalogoAppsPresenter> _presenterProvider, Provider<AppPreferences> _settingsProvider) {
        return new CatalogoAppsTabActivity_MembersInjector(supertypeInjector, _presenterProvider, _settingsProvider);
    }
}
