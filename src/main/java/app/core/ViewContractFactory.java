/*
 * Each get() draws one presenter from the provider and passes it to the module, and the factory
 * keeps no instance, so whether callers share a presenter depends on the provider and the module.
 * Construction goes only through create, since the constructor is private.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesEntornoPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

/**
 * Supplies a ViewContract by passing the AjustesEntornoPresenterImpl from the provider through CommonActivityModule.bindAjustesEntornoPresenter.
 */
public final class ViewContractFactory implements Factory<ViewContract> {
    private final CommonActivityModule module;
    private final Provider<AjustesEntornoPresenterImpl> provider;

    @Override
    public final ViewContract get() {
        ViewContract result = this.module.bindAjustesEntornoPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    /**
     * Both arguments are stored without a null check, so a null module or provider only fails on
     * the first get().
     */
    private ViewContractFactory(CommonActivityModule module, Provider<AjustesEntornoPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ViewContractFactory create(CommonActivityModule module, Provider<AjustesEntornoPresenterImpl> provider) {
        return new ViewContractFactory(module, provider);
    }
}
