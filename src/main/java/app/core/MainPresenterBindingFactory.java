/*
 * Supplies a FingerprintView to Dagger: each get() takes a MainPresenterImpl from
 * presenterProvider and returns what CommonActivityModule.bindMainPresenter makes of it. create is
 * the only way to build the factory, which keeps the module and provider for later calls.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.main.presenter.MainPresenterImpl;

import javax.inject.Provider;

public final class MainPresenterBindingFactory implements Factory<FingerprintView> {
    private final CommonActivityModule module;

    private final Provider<MainPresenterImpl> presenterProvider;

    @Override
    public final FingerprintView get() {
        FingerprintView result = module.bindMainPresenter(presenterProvider.get());
        // Throws NullPointerException if bindMainPresenter returns null, so callers never receive
        // null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }

    private MainPresenterBindingFactory(CommonActivityModule module,
                                  Provider<MainPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static MainPresenterBindingFactory create(CommonActivityModule module,
                                               Provider<MainPresenterImpl> presenterProvider) {
        return new MainPresenterBindingFactory(module, presenterProvider);
    }
}
