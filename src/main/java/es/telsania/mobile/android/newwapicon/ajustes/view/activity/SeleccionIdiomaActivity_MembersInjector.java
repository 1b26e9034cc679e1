/*
 * Fills the one injectable field of a SeleccionIdiomaActivity for Dagger. The BaseActivity
 * injection runs first, then _presenter is set from a MessageView provider. The create factory and
 * the constructor take the same two arguments.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.MessageView;

public final class SeleccionIdiomaActivity_MembersInjector implements MembersInjector<SeleccionIdiomaActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MessageView> _presenterProvider;

  public SeleccionIdiomaActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MessageView> _presenterProvider) {  
    // The null checks only take effect with assertions enabled. Otherwise a null is kept and fails
    // at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(SeleccionIdiomaActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the superclass injection first guarantees the BaseActivity fields are set before
    // _presenter.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<SeleccionIdiomaActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MessageView> _presenterProvider) {  
    return new SeleccionIdiomaActivity_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
