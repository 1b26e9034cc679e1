/*
 * Dagger factory that binds the SplashPresenterImpl from its provider to the NavigationController
 * type through the activity module's bindSplashPresenter. The constructor is private, so create is
 * the only way to obtain a factory.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.main.presenter.SplashPresenterImpl;

import javax.inject.Provider;

public final class SplashPresenterBindingFactory implements Factory<NavigationController> {
    private final CommonActivityModule module;
    private final Provider<SplashPresenterImpl> presenterProvider;

    @Override
    public final NavigationController get() {
        // The provider is asked again on each get call, and a null from the module triggers the
        // NullPointerException below.
        NavigationController navigationController = this.module.bindSplashPresenter(this.presenterProvider.get());
        if (navigationController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return navigationController;
    }

    private SplashPresenterBindingFactory(CommonActivityModule module, Provider<SplashPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static SplashPresenterBindingFactory create(CommonActivityModule module, Provider<SplashPresenterImpl> presenterProvider) {
        return new SplashPresenterBindingFactory(module, presenterProvider);
    }
}
