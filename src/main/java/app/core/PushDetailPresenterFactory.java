/*
 * Dagger factory for PushBuzonDetalleMensajePresenter. Each get() takes an implementation instance
 * from the provider, passes it to the module's bind method and returns the result as the interface
 * type. Instances are built only through create(), which stores the module and the provider.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl;

import javax.inject.Provider;

public final class PushDetailPresenterFactory implements Factory<PushBuzonDetalleMensajePresenter> {
    private final CommonFragmentModule module;
    private final Provider<PushBuzonDetalleMensajePresenterImpl> provider;

    /**
     * Private, so wiring goes through create(). The module and provider stay fixed for the
     * factory's lifetime.
     */
    private PushDetailPresenterFactory(CommonFragmentModule CommonFragmentModule,
                                        Provider<PushBuzonDetalleMensajePresenterImpl> PushBuzonDetalleMensajePresenterImpl) {
        module = CommonFragmentModule;
        provider = PushBuzonDetalleMensajePresenterImpl;
    }

    public static PushDetailPresenterFactory create(CommonFragmentModule module,
                                        Provider<PushBuzonDetalleMensajePresenterImpl> PushBuzonDetalleMensajePresenterImpl) {
        return new PushDetailPresenterFactory(module, PushBuzonDetalleMensajePresenterImpl);
    }


    @Override
    public final PushBuzonDetalleMensajePresenter get() {
        PushBuzonDetalleMensajePresenter pushBuzonDetalleMensajePresenter = module.bindPushBuzonDetalleMensajePresenter(provider.get());
        // A @Provides method not marked @Nullable must not yield null, so a null result from the
        // module throws here. This happens before the presenter reaches whatever requested it.
        if (pushBuzonDetalleMensajePresenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return pushBuzonDetalleMensajePresenter;
    }
}
