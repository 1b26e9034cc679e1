/*
 * Dagger factory that provides a CentersListener by binding the MapaFragmentPresenterImpl from its
 * provider through the fragment module's bindMapaFragmentPresenter. create is the only entry
 * point. get runs the binding again on each call and throws a NullPointerException if the module
 * returns null.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.MapaFragmentPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class MapaFragmentPresenterFactory implements Factory<CentersListener> {
    private final CommonFragmentModule module;
    private final Provider<MapaFragmentPresenterImpl> provider;

    @Override
    public final CentersListener get() {
        CentersListener listener = this.module.bindMapaFragmentPresenter(this.provider.get());
        if (listener == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return listener;
    }

    private MapaFragmentPresenterFactory(CommonFragmentModule module, Provider<MapaFragmentPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MapaFragmentPresenterFactory create(CommonFragmentModule module, Provider<MapaFragmentPresenterImpl> provider) {
        return new MapaFragmentPresenterFactory(module, provider);
    }
}
