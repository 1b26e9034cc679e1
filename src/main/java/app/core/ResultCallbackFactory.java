/*
 * Turns the app catalogue presenter implementation into the CatalogoAppsPresenter binding. Each
 * get() takes a new implementation from the provider, passes it through the activity module's bind
 * method and returns the result, with no caching.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.servicios.presenter.CatalogoAppsPresenterImpl;

import javax.inject.Provider;

/**
 * Supplies a CatalogoAppsPresenter by passing the CatalogoAppsPresenterImpl from the provider through CommonActivityModule.bindCatalogoAppsPresenter.
 */
public final class ResultCallbackFactory implements Factory<CatalogoAppsPresenter> {
    /**
     * The activity module whose bind method maps the implementation to the interface. It is fixed
     * for the factory's life.
     */
    private final CommonActivityModule module;
    private final Provider<CatalogoAppsPresenterImpl> provider;

    @Override
    public final CatalogoAppsPresenter get() {
        CatalogoAppsPresenter result = this.module.bindCatalogoAppsPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private ResultCallbackFactory(CommonActivityModule module, Provider<CatalogoAppsPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The only way to build the factory, since the constructor is private. Neither argument is
     * used until get().
     */
    public static ResultCallbackFactory create(CommonActivityModule module, Provider<CatalogoAppsPresenterImpl> provider) {
        return new ResultCallbackFactory(module, provider);
    }
}
