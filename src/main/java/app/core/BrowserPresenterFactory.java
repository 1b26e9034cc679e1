/*
 * Supplies the browser presenter through the activity module's binding method instead of
 * constructing it. The concrete implementation comes from the provider on each get(), and the
 * module decides which object is returned as the BrowserPresenter.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.presenter.BaseBrowserSimplePresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

/**
 * Supplies a BrowserPresenter by passing the BaseBrowserSimplePresenterImpl from the provider through CommonActivityModule.bindBaseBrowserSimplePresenter.
 */
public final class BrowserPresenterFactory implements Factory<BrowserPresenter> {
    /**
     * Fixed at creation and reused for every get().
     */
    private final CommonActivityModule module;
    /**
     * Asked once per get(), so whether callers share one implementation depends on this provider's
     * scoping.
     */
    private final Provider<BaseBrowserSimplePresenterImpl> provider;

    @Override
    public final BrowserPresenter get() {
        BrowserPresenter result = this.module.bindBaseBrowserSimplePresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private BrowserPresenterFactory(CommonActivityModule module, Provider<BaseBrowserSimplePresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so factories are built only here.
     */
    public static BrowserPresenterFactory create(CommonActivityModule module, Provider<BaseBrowserSimplePresenterImpl> provider) {
        return new BrowserPresenterFactory(module, provider);
    }
}
