/*
 * Fills the _presenter field of an AbstractConfiguracionMenuFragment for Dagger, using a Request
 * provider. The BaseFragment injection runs first. Because the injector is typed on the abstract
 * class, it fills these fields in any subclass instance passed to it.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.Request;

public final class AbstractConfiguracionMenuFragment_MembersInjector implements MembersInjector<AbstractConfiguracionMenuFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Request> _presenterProvider;

  public AbstractConfiguracionMenuFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<Request> _presenterProvider) {  
    // Null dependencies are caught here only when the JVM runs with assertions. Otherwise they
    // fail inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(AbstractConfiguracionMenuFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are filled before _presenter, so base-class dependencies are present
    // when the subclass field is set.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<AbstractConfiguracionMenuFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<Request> _presenterProvider) {  
    return new AbstractConfiguracionMenuFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
