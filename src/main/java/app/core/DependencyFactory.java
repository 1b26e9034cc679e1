/*
 * Dagger factory that supplies the ConfiguracionPresenter binding from CommonActivityModule. Each
 * get() call pulls a NavigationPresenter from its provider and passes it to
 * bindConfiguracionPresenter.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

public final class DependencyFactory implements Factory<ConfiguracionPresenter> {
    private final CommonActivityModule module;
    private final Provider<NavigationPresenter> navigationPresenterProvider;

    @Override
    public final ConfiguracionPresenter get() {
        ConfiguracionPresenter obj = this.module.bindConfiguracionPresenter(this.navigationPresenterProvider.get());
        if (obj != null) {
            return obj;
        }
        // A null binding is rejected here, so consumers of ConfiguracionPresenter can rely on a
        // non-null instance.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private DependencyFactory(CommonActivityModule module, Provider<NavigationPresenter> navigationPresenterProvider) {
        this.module = module;
        this.navigationPresenterProvider = navigationPresenterProvider;
    }

    /**
     * Static creator used in place of the private constructor.
     */
    public static DependencyFactory create(CommonActivityModule module, Provider<NavigationPresenter> navigationPresenterProvider) {
        return new DependencyFactory(module, navigationPresenterProvider);
    }
}
