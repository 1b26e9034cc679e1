/*
 * Produces a ServiceView by taking a ServiceActionsPresenter from the provider and passing it to
 * the module's bind method on every get. This factory keeps nothing between calls, so each get
 * yields whatever the provider and module return at that time.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class CommonFragmentPresenterFactory
implements Factory<ServiceView> {
    private final CommonFragmentModule module;
    private final Provider<ServiceActionsPresenter> presenterProvider;

    private CommonFragmentPresenterFactory(CommonFragmentModule commonFragmentModule, Provider<ServiceActionsPresenter> provider) {
        this.module = commonFragmentModule;
        this.presenterProvider = provider;
    }

    public static CommonFragmentPresenterFactory create(CommonFragmentModule commonFragmentModule, Provider<ServiceActionsPresenter> provider) {
        return new CommonFragmentPresenterFactory(commonFragmentModule, provider);
    }

    @Override
    public final ServiceView get() {
        ServiceView serviceView = this.module.bindServiceActionsPresenter(this.presenterProvider.get());
        // A null from the module becomes a NullPointerException, so get never returns null.
        if (serviceView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return serviceView;
    }
}
