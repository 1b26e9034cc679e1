/*
 * Dagger factory that supplies the MessageView binding from CommonActivityModule. Each get() call
 * takes a SeleccionIdiomaPresenterImpl from the provider and passes it to
 * bindSeleccionIdiomaPresenter.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.SeleccionIdiomaPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;

import javax.inject.Provider;

public final class LanguageSelectionPresenterFactory implements Factory<MessageView> {

    private final CommonActivityModule module;
    private final Provider<SeleccionIdiomaPresenterImpl> provider;

    @Override
    public final MessageView get() {
        MessageView obj = this.module.bindSeleccionIdiomaPresenter(this.provider.get());
        if (obj != null) {
            return obj;
        }
        // A null result breaks the non-@Nullable contract, so it fails here rather than at the
        // injection site.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private LanguageSelectionPresenterFactory(CommonActivityModule module, Provider<SeleccionIdiomaPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static creator replacing the private constructor.
     */
    public static LanguageSelectionPresenterFactory create(CommonActivityModule module, Provider<SeleccionIdiomaPresenterImpl> provider2) {
        return new LanguageSelectionPresenterFactory(module, provider2);
    }
}
