/*
 * Turns the tips-and-suggestions presenter implementation into its interface binding. Each get()
 * takes a new implementation from the provider, passes it through the module's bind method and
 * returns the result, with no caching.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

/**
 * Supplies a ConsejosYSugerenciasPresenter by passing the ConsejosYSugerenciasPresenterImpl from the provider through CommonFragmentModule.bindConsejosYSugerenciasPresenter.
 */
public final class QuizasPresenterFactory implements Factory<ConsejosYSugerenciasPresenter> {
    /**
     * The module whose bind method maps the implementation to the interface. It is fixed for the
     * factory's life.
     */
    private final CommonFragmentModule module;
    private final Provider<ConsejosYSugerenciasPresenterImpl> provider;

    @Override
    public final ConsejosYSugerenciasPresenter get() {
        ConsejosYSugerenciasPresenter result = this.module.bindConsejosYSugerenciasPresenter(this.provider.get());
        // A null binding fails immediately, so get() never returns null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    private QuizasPresenterFactory(CommonFragmentModule module, Provider<ConsejosYSugerenciasPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The only way to build the factory, since the constructor is private. Neither argument is
     * used until get().
     */
    public static QuizasPresenterFactory create(CommonFragmentModule module, Provider<ConsejosYSugerenciasPresenterImpl> provider) {
        return new QuizasPresenterFactory(module, provider);
    }
}
