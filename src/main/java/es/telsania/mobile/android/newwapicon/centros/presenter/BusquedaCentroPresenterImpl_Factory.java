/*
 * Dagger factory for BusquedaCentroPresenterImpl that takes a CentrosManager and an AppPreferences
 * from two providers. It passes both to the constructor in that order, then hands the new object
 * to the members injector. Each get call yields a fresh presenter built from whatever the
 * providers return at that moment.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

import app.core.AppPreferences;

public final class BusquedaCentroPresenterImpl_Factory
    implements Factory<BusquedaCentroPresenterImpl> {
  private final MembersInjector<BusquedaCentroPresenterImpl> busquedaCentroPresenterImplMembersInjector;

  private final Provider<CentrosManager> centrosManagerProvider;

  private final Provider<AppPreferences> settingsProvider;

  public BusquedaCentroPresenterImpl_Factory(
      MembersInjector<BusquedaCentroPresenterImpl> busquedaCentroPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider,
      Provider<AppPreferences> settingsProvider) {
    // The null checks rely on Java assertions, so when assertions are disabled a null is accepted
    // here and surfaces only when get dereferences it.
    assert busquedaCentroPresenterImplMembersInjector != null;
    this.busquedaCentroPresenterImplMembersInjector =
        busquedaCentroPresenterImplMembersInjector;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BusquedaCentroPresenterImpl get() {
    BusquedaCentroPresenterImpl instance =
        new BusquedaCentroPresenterImpl(centrosManagerProvider.get(), settingsProvider.get());
    // Field injection follows construction; without it the fields set by the members injector,
    // such as _utils and _mainThread, would stay null.
    busquedaCentroPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BusquedaCentroPresenterImpl> create(
      MembersInjector<BusquedaCentroPresenterImpl> busquedaCentroPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider,
      Provider<AppPreferences> settingsProvider) {
    return new BusquedaCentroPresenterImpl_Factory(
        busquedaCentroPresenterImplMembersInjector,
        centrosManagerProvider,
        settingsProvider);
  }
}
