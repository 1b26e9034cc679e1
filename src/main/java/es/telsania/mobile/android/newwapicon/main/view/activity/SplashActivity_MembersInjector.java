/*
 * Injects a SplashActivity it is given. The BaseActivity injector sets the inherited fields, then
 * _presenter is assigned a value from a NavigationController provider. The constructor and create
 * store only these two collaborators.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.NavigationController;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NavigationController> _presenterProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NavigationController> _presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null input throws NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This runs after the supertype step, so inherited fields are already set when _presenter is
    // assigned.
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NavigationController> _presenterProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
