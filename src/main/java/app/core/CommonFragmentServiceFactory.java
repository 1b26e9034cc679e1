package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Every get draws a presenter from the provider and binds it into a TodosServiciosFragmentPresenter.
 */
public final class CommonFragmentServiceFactory
implements Factory<TodosServiciosFragmentPresenter> {
    private final CommonFragmentModule module;
    private final Provider<ServicesPresenter> provider;

    private CommonFragmentServiceFactory(CommonFragmentModule commonFragmentModule, Provider<ServicesPresenter> provider) {
        this.module = commonFragmentModule;
        this.provider = provider;
    }

    public static CommonFragmentServiceFactory create(CommonFragmentModule commonFragmentModule, Provider<ServicesPresenter> provider) {
        return new CommonFragmentServiceFactory(commonFragmentModule, provider);
    }

    @Override
    public final TodosServiciosFragmentPresenter get() {
        // The provider is queried on each get, so any scoping of the presenter comes from the
        // provider, not from this factory.
        TodosServiciosFragmentPresenter servicesView = this.module.bindServicesPresenter(this.provider.get());
        // Null from the module is rejected with a NullPointerException, so callers never receive
        // null.
        if (servicesView == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return servicesView;
    }
}
