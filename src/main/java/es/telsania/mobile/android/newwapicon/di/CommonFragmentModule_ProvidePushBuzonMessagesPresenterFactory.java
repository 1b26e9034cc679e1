/*
 * Resolves the PushBuzonMessagesPresenter interface for injection: get() pulls a
 * PushBuzonMessagesPresenterImpl from the provider and hands it to the module's bind method, and
 * whatever that method returns is what callers receive. No instance is kept in this factory, so
 * repeated get() calls go back to the provider each time.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl;

import javax.inject.Provider;

public final class CommonFragmentModule_ProvidePushBuzonMessagesPresenterFactory implements Factory<PushBuzonMessagesPresenter> {
    private final CommonFragmentModule module;
    private final Provider<PushBuzonMessagesPresenterImpl> presenterProvider;

    public CommonFragmentModule_ProvidePushBuzonMessagesPresenterFactory(CommonFragmentModule module, Provider<PushBuzonMessagesPresenterImpl> presenterProvider) {
        assert module != null;

        this.module = module;
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    @Override
    public final PushBuzonMessagesPresenter get() {
        PushBuzonMessagesPresenter presenter = this.module.bindPushBuzonMessagesPresenter(this.presenterProvider.get());
        // The module method is not declared nullable, so a null result is rejected at once with a
        // NullPointerException rather than being handed to a consumer that expects a presenter.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    public static Factory<PushBuzonMessagesPresenter> create(CommonFragmentModule module, Provider<PushBuzonMessagesPresenterImpl> provider) {
        return new CommonFragmentModule_ProvidePushBuzonMessagesPresenterFactory(module, provider);
    }
}
