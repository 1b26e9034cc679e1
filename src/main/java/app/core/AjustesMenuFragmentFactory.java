/*
 * Dagger factory that yields a Request by handing the AjustesMenuPresenterImpl from its provider
 * to the fragment module's bindAjustesMenuPresenter. The constructor is private, so the static
 * create method is the only way to build one.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AjustesMenuPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class AjustesMenuFragmentFactory implements Factory<Request> {
    private final CommonFragmentModule module;
    private final Provider<AjustesMenuPresenterImpl> presenterProvider;

    @Override
    public final Request get() {
        // A null result is turned into a NullPointerException, so no consumer receives null.
        Request request = this.module.bindAjustesMenuPresenter(this.presenterProvider.get());
        if (request == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return request;
    }

    private AjustesMenuFragmentFactory(CommonFragmentModule module, Provider<AjustesMenuPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static AjustesMenuFragmentFactory create(CommonFragmentModule module, Provider<AjustesMenuPresenterImpl> presenterProvider) {
        return new AjustesMenuFragmentFactory(module, presenterProvider);
    }
}
