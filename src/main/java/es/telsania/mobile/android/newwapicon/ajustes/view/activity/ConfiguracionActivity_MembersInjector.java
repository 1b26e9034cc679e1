/*
 * Fills the injectable fields of a ConfiguracionActivity for Dagger. The create factory builds the
 * injector from an injector for BaseActivity and two providers. injectMembers runs the
 * BaseActivity injection first, then sets _ajustesEntornoPresenter from the ViewContract provider
 * and _presenter from the ConfiguracionPresenter provider.
 */
package es.telsania.mobile.android.newwapicon.ajustes.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.ConfiguracionPresenter;
import app.core.ViewContract;

public final class ConfiguracionActivity_MembersInjector implements MembersInjector<ConfiguracionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ViewContract> _ajustesEntornoPresenterProvider;
  private final Provider<ConfiguracionPresenter> _presenterProvider;

  public ConfiguracionActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ViewContract> _ajustesEntornoPresenterProvider, Provider<ConfiguracionPresenter> _presenterProvider) {  
    // The asserts only check for null when assertions are enabled. Without them, a null dependency
    // surfaces as a NullPointerException the first time injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _ajustesEntornoPresenterProvider != null;
    this._ajustesEntornoPresenterProvider = _ajustesEntornoPresenterProvider;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public final void injectMembers(ConfiguracionActivity instance) {  
    // A null instance is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injection runs first, so BaseActivity's fields are set before the two
    // activity-level fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance._ajustesEntornoPresenter = _ajustesEntornoPresenterProvider.get();
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<ConfiguracionActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ViewContract> _ajustesEntornoPresenterProvider, Provider<ConfiguracionPresenter> _presenterProvider) {  
    return new ConfiguracionActivity_MembersInjector(supertypeInjector, _ajustesEntornoPresenterProvider, _presenterProvider);
  }
}
