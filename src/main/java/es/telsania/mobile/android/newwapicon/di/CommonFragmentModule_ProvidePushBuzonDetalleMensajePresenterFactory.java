/*
 * Supplies the PushBuzonDetalleMensajePresenter interface by taking a
 * PushBuzonDetalleMensajePresenterImpl from the injected provider and passing it through the
 * module's bind method, so consumers see only the contract type. The factory keeps nothing beyond
 * the module and provider references, and every get() call repeats the provider lookup instead of
 * storing a result.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonDetalleMensajePresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonDetalleMensajePresenterImpl;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvidePushBuzonDetalleMensajePresenterFactory implements Factory<PushBuzonDetalleMensajePresenter> {
    private final CommonFragmentModule module;
    private final Provider<PushBuzonDetalleMensajePresenterImpl> presenterProvider;

    public CommonFragmentModule_ProvidePushBuzonDetalleMensajePresenterFactory(CommonFragmentModule module, Provider<PushBuzonDetalleMensajePresenterImpl> presenterProvider) {
        // Java asserts run only when the JVM enables them, so without that a null module or
        // provider is stored here and fails later with a NullPointerException inside get().
        assert module != null;

        this.module = module;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public final PushBuzonDetalleMensajePresenter get() {
        PushBuzonDetalleMensajePresenter presenter = this.module.bindPushBuzonDetalleMensajePresenter(this.presenterProvider.get());
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<PushBuzonDetalleMensajePresenter> create(CommonFragmentModule module, Provider<PushBuzonDetalleMensajePresenterImpl> provider) {
        return new CommonFragmentModule_ProvidePushBuzonDetalleMensajePresenterFactory(module, provider);
    }
}
