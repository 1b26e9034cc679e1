/*
 * Supplies the PushBuzonMessagesPresenter contract by taking an implementation from the provider
 * and passing it through the module's bind method each time get is called. The module and provider
 * are fixed when create builds the factory, which is the only way to get one because the
 * constructor is private.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonMessagesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonMessagesPresenterImpl;

import javax.inject.Provider;

public final class PushBuzonMessagesPresenterFactory
implements Factory<PushBuzonMessagesPresenter> {
    private final CommonFragmentModule module;
    private final Provider<PushBuzonMessagesPresenterImpl> presenterProvider;

    private PushBuzonMessagesPresenterFactory(CommonFragmentModule commonFragmentModule, Provider<PushBuzonMessagesPresenterImpl> provider) {
        this.module = commonFragmentModule;
        this.presenterProvider = provider;
    }

    public static PushBuzonMessagesPresenterFactory create(CommonFragmentModule commonFragmentModule, Provider<PushBuzonMessagesPresenterImpl> provider) {
        return new PushBuzonMessagesPresenterFactory(commonFragmentModule, provider);
    }

    @Override
    public final PushBuzonMessagesPresenter get() {
        PushBuzonMessagesPresenter presenter = this.module.bindPushBuzonMessagesPresenter(this.presenterProvider.get());
        // A null from the bind method triggers a NullPointerException, so consumers of get never
        // see null.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }
}
