/*
 * Dagger factory that builds BusquedaCentroFragmentPresenterImpl on demand. get takes a
 * CentrosManager from its provider, passes it to the constructor, then runs the members injector
 * on the new object. Each get call creates a new presenter, and the factory itself holds no
 * presenter instance.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

public final class BusquedaCentroFragmentPresenterImpl_Factory
    implements Factory<BusquedaCentroFragmentPresenterImpl> {
  private final MembersInjector<BusquedaCentroFragmentPresenterImpl>
      busquedaCentroFragmentPresenterImplMembersInjector;

  private final Provider<CentrosManager> centrosManagerProvider;

  public BusquedaCentroFragmentPresenterImpl_Factory(
      MembersInjector<BusquedaCentroFragmentPresenterImpl>
          busquedaCentroFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when get dereferences it.
    assert busquedaCentroFragmentPresenterImplMembersInjector != null;
    this.busquedaCentroFragmentPresenterImplMembersInjector =
        busquedaCentroFragmentPresenterImplMembersInjector;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
  }

  @Override
  public BusquedaCentroFragmentPresenterImpl get() {
    BusquedaCentroFragmentPresenterImpl instance =
        new BusquedaCentroFragmentPresenterImpl(centrosManagerProvider.get());
    // Runs after construction so that field injection works on a finished object and fills the
    // fields the constructor does not take.
    busquedaCentroFragmentPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BusquedaCentroFragmentPresenterImpl> create(
      MembersInjector<BusquedaCentroFragmentPresenterImpl>
          busquedaCentroFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider) {
    return new BusquedaCentroFragmentPresenterImpl_Factory(
        busquedaCentroFragmentPresenterImplMembersInjector, centrosManagerProvider);
  }
}
