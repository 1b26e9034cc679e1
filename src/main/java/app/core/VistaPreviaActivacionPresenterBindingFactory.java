/*
 * Exposes the VistaPreviaActivacionPresenterImpl from its provider as a
 * VistaPreviaActivacionPresenter by calling the module's bind method on every get. The factory
 * holds only the module and provider given to create and keeps no presenter between calls, so each
 * get reflects what the provider returns.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.vistaprevia.presenter.VistaPreviaActivacionPresenterImpl;

import javax.inject.Provider;

public final class VistaPreviaActivacionPresenterBindingFactory
implements Factory<VistaPreviaActivacionPresenter> {
    private final CommonFragmentModule module;
    private final Provider<VistaPreviaActivacionPresenterImpl> presenterProvider;

    private VistaPreviaActivacionPresenterBindingFactory(CommonFragmentModule commonFragmentModule, Provider<VistaPreviaActivacionPresenterImpl> provider) {
        this.module = commonFragmentModule;
        this.presenterProvider = provider;
    }

    public static VistaPreviaActivacionPresenterBindingFactory create(CommonFragmentModule commonFragmentModule, Provider<VistaPreviaActivacionPresenterImpl> provider) {
        return new VistaPreviaActivacionPresenterBindingFactory(commonFragmentModule, provider);
    }

    @Override
    public final VistaPreviaActivacionPresenter get() {
        // The provider is called before the module, so an error while creating the implementation
        // surfaces before any binding happens.
        VistaPreviaActivacionPresenter presenter = this.module.bindVistaPreviaActivacionPresenter(this.presenterProvider.get());
        // Null from the module is rejected, so get never yields null.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }
}
