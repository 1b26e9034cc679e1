/*
 * Dagger factory for MapaFragmentPresenterImpl. get builds a presenter from a CentrosManager taken
 * from its provider, then applies the members injector. For this class, that injector sets the
 * BasePresenter fields, _utils and _mainThread.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

public final class MapaFragmentPresenterImpl_Factory implements Factory<MapaFragmentPresenterImpl> {
  private final MembersInjector<MapaFragmentPresenterImpl> mapaFragmentPresenterImplMembersInjector;

  private final Provider<CentrosManager> centrosManagerProvider;

  public MapaFragmentPresenterImpl_Factory(
      MembersInjector<MapaFragmentPresenterImpl> mapaFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider) {
    // These asserts reject null arguments only when assertions are enabled.
    assert mapaFragmentPresenterImplMembersInjector != null;
    this.mapaFragmentPresenterImplMembersInjector = mapaFragmentPresenterImplMembersInjector;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
  }

  @Override
  public MapaFragmentPresenterImpl get() {
    MapaFragmentPresenterImpl instance =
        new MapaFragmentPresenterImpl(centrosManagerProvider.get());
    // Runs after the constructor so the injected fields are set on the finished object; each get
    // returns a new presenter.
    mapaFragmentPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MapaFragmentPresenterImpl> create(
      MembersInjector<MapaFragmentPresenterImpl> mapaFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider) {
    return new MapaFragmentPresenterImpl_Factory(
        mapaFragmentPresenterImplMembersInjector, centrosManagerProvider);
  }
}
