/*
 * Dagger factory for LocalizadorPresenterImpl. Each get call reads a CentrosManager and an
 * AppPreferences from their providers and passes them to the constructor in that order. It then
 * runs the members injector on the result before returning it, and that injector, supplied through
 * the constructor, fills the presenter's injected fields.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

import app.core.AppPreferences;

public final class LocalizadorPresenterImpl_Factory implements Factory<LocalizadorPresenterImpl> {
  private final MembersInjector<LocalizadorPresenterImpl> localizadorPresenterImplMembersInjector;

  private final Provider<CentrosManager> centrosManagerProvider;

  private final Provider<AppPreferences> settingsProvider;

  public LocalizadorPresenterImpl_Factory(
      MembersInjector<LocalizadorPresenterImpl> localizadorPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider,
      Provider<AppPreferences> settingsProvider) {
    // The null checks here are Java asserts and run only when assertions are enabled.
    assert localizadorPresenterImplMembersInjector != null;
    this.localizadorPresenterImplMembersInjector = localizadorPresenterImplMembersInjector;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocalizadorPresenterImpl get() {
    LocalizadorPresenterImpl instance =
        new LocalizadorPresenterImpl(centrosManagerProvider.get(), settingsProvider.get());
    // Constructor injection happens first and field injection second, because the injector works
    // on an existing instance.
    localizadorPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocalizadorPresenterImpl> create(
      MembersInjector<LocalizadorPresenterImpl> localizadorPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider,
      Provider<AppPreferences> settingsProvider) {
    return new LocalizadorPresenterImpl_Factory(
        localizadorPresenterImplMembersInjector, centrosManagerProvider, settingsProvider);
  }
}
