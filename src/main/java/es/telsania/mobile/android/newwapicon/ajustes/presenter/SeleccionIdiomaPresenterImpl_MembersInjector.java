/*
 * Fills the injectable fields of a SeleccionIdiomaPresenterImpl for Dagger. The create factory
 * builds the injector from an injector for the base class and two providers. injectMembers first
 * runs the BasePresenter injection, then sets _avisoLegalWrapper and _mainThread from their
 * providers. Apart from these three final references the injector keeps no state, so one injector
 * can serve many instances.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.common.contracts.MainThread;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;

import javax.inject.Provider;

public final class SeleccionIdiomaPresenterImpl_MembersInjector implements MembersInjector<SeleccionIdiomaPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  private final Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider;
  private final Provider<MainThread> _mainThreadProvider;

  public SeleccionIdiomaPresenterImpl_MembersInjector(MembersInjector<BasePresenter> supertypeInjector, Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider, Provider<MainThread> _mainThreadProvider) {  
    // These asserts only reject null dependencies when the JVM runs with assertions enabled.
    // Otherwise a null provider is stored here and fails later, with a NullPointerException,
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _avisoLegalWrapperProvider != null;
    this._avisoLegalWrapperProvider = _avisoLegalWrapperProvider;
    assert _mainThreadProvider != null;
    this._mainThreadProvider = _mainThreadProvider;
  }

  @Override
  public final void injectMembers(SeleccionIdiomaPresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, so whatever BasePresenter receives
    // is already in place when the two presenter fields are assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injectMembers call, so each instance gets whatever the
    // binding supplies at that moment.
    instance._avisoLegalWrapper = _avisoLegalWrapperProvider.get();
    instance._mainThread = _mainThreadProvider.get();
  }

  public static MembersInjector<SeleccionIdiomaPresenterImpl> create(MembersInjector<BasePresenter> supertypeInjector, Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider, Provider<MainThread> _mainThreadProvider) {  
    return new SeleccionIdiomaPresenterImpl_MembersInjector(supertypeInjector, _avisoLegalWrapperProvider, _mainThreadProvider);
  }
}
