/*
 * Two overloads of create, told apart by the module type, each return an anonymous factory. The
 * factory pulls one presenter implementation from its provider per get() and passes it through the
 * module's bind method. Neither factory caches, so every get() yields whatever the module returns
 * for a fresh provider call.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesDesactivadasPresenter;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesDesactivadasPresenterImpl;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl;

import javax.inject.Provider;

/**
 * Supplies the notification mailbox presenters through the module bindings: the mailbox screen's
 * from CommonActivityModule, the "notifications disabled" screen's from CommonFragmentModule.
 */
public final class PushBuzonNotificacionesPresenterFactory {

    /**
     * Static-only holder that is never instantiated.
     */
    private PushBuzonNotificacionesPresenterFactory() {
    }

    /**
     * Overload for CommonActivityModule. The module and provider are captured here and first used
     * inside get().
     */
    public static Factory<PushBuzonNotificacionesPresenter> create(final CommonActivityModule module, final Provider<PushBuzonNotificacionesPresenterImpl> provider) {
        return new Factory<PushBuzonNotificacionesPresenter>() {
            @Override
            public PushBuzonNotificacionesPresenter get() {
                // The bound presenter is checked before it is returned, so a null from the module
                // ends in NullPointerException and callers never receive null.
                PushBuzonNotificacionesPresenter presenter = module.bindPushBuzonNotificacionesPresenter(provider.get());
                if (presenter == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return presenter;
            }
        };
    }

    /**
     * Overload chosen when a CommonFragmentModule is passed. It works the same way for the
     * disabled-notifications presenter, with its own provider and bind method.
     */
    public static Factory<PushBuzonNotificacionesDesactivadasPresenter> create(final CommonFragmentModule module, final Provider<PushBuzonNotificacionesDesactivadasPresenterImpl> provider) {
        return new Factory<PushBuzonNotificacionesDesactivadasPresenter>() {
            @Override
            public PushBuzonNotificacionesDesactivadasPresenter get() {
                PushBuzonNotificacionesDesactivadasPresenter presenter = module.bindPushBuzonNotificacionesDesactivadasPresenter(provider.get());
                if (presenter == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return presenter;
            }
        };
    }
}
