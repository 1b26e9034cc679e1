/*
 * Dagger factory exposing CentrosPresenterImpl as a CentrosView through
 * CommonFragmentModule.bindCentrosPresenter. Each get call pulls a presenter from the provider and
 * binds it. A null result becomes a NullPointerException instead of reaching the injection site.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class CentrosPresenterFactory implements Factory<CentrosView> {
    private final CommonFragmentModule module;
    private final Provider<CentrosPresenterImpl> provider;

    @Override
    public final CentrosView get() {
        CentrosView view = this.module.bindCentrosPresenter(this.provider.get());
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    private CentrosPresenterFactory(CommonFragmentModule module, Provider<CentrosPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CentrosPresenterFactory create(CommonFragmentModule module, Provider<CentrosPresenterImpl> provider) {
        return new CentrosPresenterFactory(module, provider);
    }
}
