/*
 * Fills the _presenter field of an AtencionClienteFragment for Dagger, using an
 * AtencionClientePresenter provider. The BaseFragment injection runs first. The injector holds
 * only the base injector and the provider, so repeated calls on different fragments are
 * independent.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import dagger.MembersInjector;

import app.core.AtencionClientePresenter;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

public final class AtencionClienteFragment_MembersInjector implements MembersInjector<AtencionClienteFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AtencionClientePresenter> _presenterProvider;

  public AtencionClienteFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<AtencionClientePresenter> _presenterProvider) {  
    // These asserts guard against null dependencies only when assertions are on. Otherwise a null
    // is stored and fails later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(AtencionClienteFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection precedes the fragment's own field, and the provider is queried anew on
    // each call.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<AtencionClienteFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AtencionClientePresenter> _presenterProvider) {  
    return new AtencionClienteFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
