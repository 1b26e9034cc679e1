/*
 * Fills two fields of a NotificacionesConfiguracionFragment for Dagger: _presenter from a
 * ContentView provider and _utils from a Utils provider. The BaseFragment injection runs before
 * either field is set. The create factory forwards its three arguments unchanged to the
 * constructor.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.utils.Utils;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.ContentView;

public final class NotificacionesConfiguracionFragment_MembersInjector implements MembersInjector<NotificacionesConfiguracionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ContentView> _presenterProvider;
  private final Provider<Utils> _utilsProvider;

  public NotificacionesConfiguracionFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<ContentView> _presenterProvider, Provider<Utils> _utilsProvider) {  
    // The asserts catch null dependencies only when assertions are enabled. Otherwise a null
    // provider fails at its first get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
    assert _utilsProvider != null;
    this._utilsProvider = _utilsProvider;
  }

  @Override
  public final void injectMembers(NotificacionesConfiguracionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first. Then _presenter and _utils are assigned in that order,
    // each from its own provider call.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
    instance._utils = _utilsProvider.get();
  }

  public static MembersInjector<NotificacionesConfiguracionFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<ContentView> _presenterProvider, Provider<Utils> _utilsProvider) {  
    return new NotificacionesConfiguracionFragment_MembersInjector(supertypeInjector, _presenterProvider, _utilsProvider);
  }
}
