/*
 * Supplies an AvisoLegalPresenter to Dagger by passing the AvisoLegalPresenterImpl from
 * presenterProvider to CommonFragmentModule.bindAvisoLegalPresenter. Instances come only from
 * create, and each get() asks the provider again, so whether the presenter is shared depends on
 * that provider.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;

import javax.inject.Provider;

public final class LegalNoticePresenterFactory implements Factory<AvisoLegalPresenter> {
    private final CommonFragmentModule module;

    private final Provider<AvisoLegalPresenterImpl> presenterProvider;

    @Override
    public final AvisoLegalPresenter get() {
        AvisoLegalPresenter result = module.bindAvisoLegalPresenter(presenterProvider.get());
        // A null from the module binding is rejected with NullPointerException rather than
        // injected.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return result;
    }

    private LegalNoticePresenterFactory(CommonFragmentModule module,
                                        Provider<AvisoLegalPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static LegalNoticePresenterFactory create(CommonFragmentModule module,
                                                     Provider<AvisoLegalPresenterImpl> presenterProvider) {
        return new LegalNoticePresenterFactory(module, presenterProvider);
    }
}
