/*
 * Supplies the centre locator presenter through the fragment module's binding method instead of
 * constructing it. The module receives the concrete LocalizadorPresenterImpl from the provider and
 * decides which object is returned as the CenterView.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.centros.presenter.LocalizadorPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a CenterView by passing the LocalizadorPresenterImpl from the provider through CommonFragmentModule.bindLocalizadorPresenter.
 */
public final class CenterPresenterFactory implements Factory<CenterView> {
    /**
     * Fixed at creation and reused for every get().
     */
    private final CommonFragmentModule module;
    /**
     * Asked once per get(), so whether callers share one implementation depends on this provider's
     * scoping.
     */
    private final Provider<LocalizadorPresenterImpl> provider;

    @Override
    public final CenterView get() {
        CenterView result = this.module.bindLocalizadorPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private CenterPresenterFactory(CommonFragmentModule module, Provider<LocalizadorPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so factories are built only here.
     */
    public static CenterPresenterFactory create(CommonFragmentModule module, Provider<LocalizadorPresenterImpl> provider) {
        return new CenterPresenterFactory(module, provider);
    }
}
