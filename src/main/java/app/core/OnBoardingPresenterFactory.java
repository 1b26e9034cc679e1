/*
 * Builds the OnBoardingPresenter binding: each get() fetches an OnBoardingPresenterImpl from
 * presenterProvider and hands it to CommonActivityModule.bindOnBoardingPresenter, returning the
 * result. The private constructor leaves create as the only way to obtain a factory.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.onboarding.presenter.OnBoardingPresenterImpl;

import javax.inject.Provider;

public final class OnBoardingPresenterFactory implements Factory<OnBoardingPresenter> {
    private final CommonActivityModule module;

    private final Provider<OnBoardingPresenterImpl> presenterProvider;

    @Override
    public final OnBoardingPresenter get() {
        OnBoardingPresenter result = module.bindOnBoardingPresenter(presenterProvider.get());
        // Null from the module binding becomes a NullPointerException with a fixed message rather
        // than a null presenter.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }

    private OnBoardingPresenterFactory(CommonActivityModule module,
                                       Provider<OnBoardingPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static OnBoardingPresenterFactory create(CommonActivityModule module,
                                                    Provider<OnBoardingPresenterImpl> presenterProvider) {
        return new OnBoardingPresenterFactory(module, presenterProvider);
    }
}
