/*
 * Fills the _presenter field of an IdiomaConfiguracionFragment for Dagger, using an
 * IdiomaConfiguracionPresenter provider. The BaseFragment injection always runs first. A null
 * instance throws a NullPointerException before anything is injected.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.IdiomaConfiguracionPresenter;

public final class IdiomaConfiguracionFragment_MembersInjector implements MembersInjector<IdiomaConfiguracionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<IdiomaConfiguracionPresenter> _presenterProvider;

  public IdiomaConfiguracionFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<IdiomaConfiguracionPresenter> _presenterProvider) {  
    // These null checks only run with assertions enabled. Without them, a null dependency is kept
    // and fails inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(IdiomaConfiguracionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields come first, so BaseFragment dependencies exist before _presenter is
    // assigned from the provider.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<IdiomaConfiguracionFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<IdiomaConfiguracionPresenter> _presenterProvider) {  
    return new IdiomaConfiguracionFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
