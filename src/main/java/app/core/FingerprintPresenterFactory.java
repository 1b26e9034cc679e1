/*
 * Builds FingerprintEnrollmentPresenterImpl instances for dependency injection through Dagger's
 * Factory interface. get constructs the presenter with a CredentialsManager, then uses
 * AppMembersInjector to set a CentersView2 as its navigator, a Utils, an AppPreferences as its
 * settings and a TaskExecutor as its main thread. The five providers are fixed once through
 * create.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.fingerprint.presenter.FingerprintEnrollmentPresenterImpl;

import javax.inject.Provider;

public final class FingerprintPresenterFactory
				implements Factory<FingerprintEnrollmentPresenterImpl> {
	@SuppressWarnings("all")
	private final Provider<CredentialsManager> apiServiceProvider;
	@SuppressWarnings("all")
	private final Provider<CentersView2> sessionProvider;
	@SuppressWarnings("all")
	private final Provider<Utils> utilsProvider;
	@SuppressWarnings("all")
	private final Provider<AppPreferences> preferencesProvider;
	@SuppressWarnings("all")
	private final Provider<TaskExecutor> trackerProvider;

	@Override
	public FingerprintEnrollmentPresenterImpl get() {
		// Each call queries every provider again and returns a new presenter.
		FingerprintEnrollmentPresenterImpl fingerprintEnrollmentPresenter = new FingerprintEnrollmentPresenterImpl(
						apiServiceProvider.get());
		// These setters run after construction, so the presenter's constructor cannot use the
		// navigator, utils, settings or main thread.
		AppMembersInjector.setNavigator(fingerprintEnrollmentPresenter,
						sessionProvider.get());
		AppMembersInjector.setUtils(fingerprintEnrollmentPresenter,
						utilsProvider.get());
		AppMembersInjector.setSettings(fingerprintEnrollmentPresenter,
						preferencesProvider.get());
		AppMembersInjector.setMainThread(fingerprintEnrollmentPresenter,
						trackerProvider.get());
		return fingerprintEnrollmentPresenter;
	}

	/**
	 * create is the way to obtain the factory, because the constructor is private. It only stores
	 * the providers, so nothing is resolved until get runs.
	 */
	public static FingerprintPresenterFactory create(Provider<CredentialsManager> apiServiceProvider,
																									 Provider<CentersView2> sessionProvider,
																									 Provider<Utils> utilsProvider,
																									 Provider<AppPreferences> preferencesProvider,
																									 Provider<TaskExecutor> trackerProvider) {
		return new FingerprintPresenterFactory(apiServiceProvider, sessionProvider, utilsProvider,
						preferencesProvider, trackerProvider);
	}

	private FingerprintPresenterFactory(Provider<CredentialsManager> apiServiceProvider,
																			Provider<CentersView2> sessionProvider,
																			Provider<Utils> utilsProvider,
																			Provider<AppPreferences> preferencesProvider,
																			Provider<TaskExecutor> trackerProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.sessionProvider = sessionProvider;
		this.utilsProvider = utilsProvider;
		this.preferencesProvider = preferencesProvider;
		this.trackerProvider = trackerProvider;
	}
}
