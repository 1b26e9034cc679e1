/*
 * Dagger members injector for MapFullScreenFragment: it runs the BaseFragment injector on the
 * instance and then sets the public _presenter field from its provider, and create builds one from
 * both dependencies.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.CentersListener;

public final class MapFullScreenFragment_MembersInjector
    implements MembersInjector<MapFullScreenFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CentersListener> _presenterProvider;

  public MapFullScreenFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CentersListener> _presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(MapFullScreenFragment instance) {
    // A null instance is rejected before any injection, and superclass members are injected before
    // _presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<MapFullScreenFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CentersListener> _presenterProvider) {
    return new MapFullScreenFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
