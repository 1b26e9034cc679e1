/*
 * Fills the _presenter field of an AvisoLegalFragment for Dagger, using an AvisoLegalPresenter
 * provider. The BaseFragment injection runs before the field assignment. The create factory just
 * forwards both arguments to the constructor.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.fragment;

import dagger.MembersInjector;

import app.core.AvisoLegalPresenter;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

public final class AvisoLegalFragment_MembersInjector implements MembersInjector<AvisoLegalFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AvisoLegalPresenter> _presenterProvider;

  public AvisoLegalFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<AvisoLegalPresenter> _presenterProvider) {  
    // The asserts reject null dependencies only with assertions enabled. Otherwise a null provider
    // fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(AvisoLegalFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment fields are set first, then _presenter from a fresh provider call.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<AvisoLegalFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AvisoLegalPresenter> _presenterProvider) {  
    return new AvisoLegalFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
