/*
 * Dagger factory producing DetalleCentroFragmentPresenterImpl. get obtains a CentrosManager from
 * the provider, constructs the presenter, runs its members injector and returns it, creating a new
 * instance on every call.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

public final class DetalleCentroFragmentPresenterImpl_Factory
    implements Factory<DetalleCentroFragmentPresenterImpl> {
  private final MembersInjector<DetalleCentroFragmentPresenterImpl>
      detalleCentroFragmentPresenterImplMembersInjector;

  private final Provider<CentrosManager> centrosManagerProvider;

  public DetalleCentroFragmentPresenterImpl_Factory(
      MembersInjector<DetalleCentroFragmentPresenterImpl>
          detalleCentroFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider) {
    // The assertions guard against null arguments only when enabled at JVM start; without them,
    // nulls are stored silently.
    assert detalleCentroFragmentPresenterImplMembersInjector != null;
    this.detalleCentroFragmentPresenterImplMembersInjector =
        detalleCentroFragmentPresenterImplMembersInjector;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
  }

  @Override
  public DetalleCentroFragmentPresenterImpl get() {
    DetalleCentroFragmentPresenterImpl instance =
        new DetalleCentroFragmentPresenterImpl(centrosManagerProvider.get());
    // Members injection must follow the constructor call, since it needs an existing object to
    // fill.
    detalleCentroFragmentPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor; returns the factory through its Factory interface.
   */
  public static Factory<DetalleCentroFragmentPresenterImpl> create(
      MembersInjector<DetalleCentroFragmentPresenterImpl>
          detalleCentroFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider) {
    return new DetalleCentroFragmentPresenterImpl_Factory(
        detalleCentroFragmentPresenterImplMembersInjector, centrosManagerProvider);
  }
}
