/*
 * Dagger factory that supplies the SessionManager binding from CommonActivityModule. Each get()
 * call obtains a FingerprintEnrollmentPresenterImpl from the provider and passes it to
 * bindFingerprintEnrollmentPresenter.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonActivityModule;
import es.telsania.mobile.android.newwapicon.fingerprint.presenter.FingerprintEnrollmentPresenterImpl;

import javax.inject.Provider;

public final class FingerprintEnrollmentPresenterFactory implements Factory<SessionManager> {

    private final CommonActivityModule module;
    private final Provider<FingerprintEnrollmentPresenterImpl> provider;

    @Override
    public final SessionManager get() {
        SessionManager obj = this.module.bindFingerprintEnrollmentPresenter(this.provider.get());
        if (obj != null) {
            return obj;
        }
        // Thrown only when the bind method returns null, because the provision is declared
        // non-@Nullable and injected SessionManager fields must never be null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    private FingerprintEnrollmentPresenterFactory(CommonActivityModule module, Provider<FingerprintEnrollmentPresenterImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Public creator, since the constructor is private.
     */
    public static FingerprintEnrollmentPresenterFactory create(CommonActivityModule module, Provider<FingerprintEnrollmentPresenterImpl> provider2) {
        return new FingerprintEnrollmentPresenterFactory(module, provider2);
    }
}
