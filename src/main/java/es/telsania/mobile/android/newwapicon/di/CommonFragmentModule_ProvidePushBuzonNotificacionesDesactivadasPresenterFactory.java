/*
 * Provides the PushBuzonNotificacionesDesactivadasPresenter interface by obtaining the matching
 * Impl from the provider and routing it through the module's bind method. The two constructor
 * arguments are the only state, and the static create() is a shorthand for the constructor. Each
 * get() runs the same two steps, provider lookup then module call, with nothing stored between
 * calls.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesDesactivadasPresenterImpl;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvidePushBuzonNotificacionesDesactivadasPresenterFactory implements Factory<PushBuzonNotificacionesDesactivadasPresenter> {
    private final CommonFragmentModule module;
    private final Provider<PushBuzonNotificacionesDesactivadasPresenterImpl> presenterProvider;

    public CommonFragmentModule_ProvidePushBuzonNotificacionesDesactivadasPresenterFactory(CommonFragmentModule module, Provider<PushBuzonNotificacionesDesactivadasPresenterImpl> presenterProvider) {
        assert module != null;

        this.module = module;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public final PushBuzonNotificacionesDesactivadasPresenter get() {
        // The provider is asked first, so any failure while building the Impl surfaces before the
        // module method runs; the module only decides which object is exposed under the interface
        // type.
        PushBuzonNotificacionesDesactivadasPresenter presenter = this.module.bindPushBuzonNotificacionesDesactivadasPresenter(this.presenterProvider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    /**
     * Returns the factory typed as Factory of the interface, so callers holding it cannot reach
     * the concrete class or its fields.
     */
    public static Factory<PushBuzonNotificacionesDesactivadasPresenter> create(CommonFragmentModule module, Provider<PushBuzonNotificacionesDesactivadasPresenterImpl> provider) {
        return new CommonFragmentModule_ProvidePushBuzonNotificacionesDesactivadasPresenterFactory(module, provider);
    }
}
