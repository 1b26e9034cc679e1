/*
 * Fills the injectable fields of a LocalizadorBusquedaFragment. The BaseFragment injector runs on
 * the instance first, and then its _presenter field is set from the CentrosView provider held
 * here. Both collaborators are passed once, through create or the constructor, and are reused for
 * every fragment injected.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.CentrosView;

public final class LocalizadorBusquedaFragment_MembersInjector
    implements MembersInjector<LocalizadorBusquedaFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CentrosView> _presenterProvider;

  public LocalizadorBusquedaFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CentrosView> _presenterProvider) {
    // These asserts only fire when assertions are enabled, so otherwise a null provider is not
    // caught until injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public void injectMembers(LocalizadorBusquedaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so whether two fragments share one CentrosView depends
    // on how the provider was bound, not on this class.
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorBusquedaFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CentrosView> _presenterProvider) {
    return new LocalizadorBusquedaFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
