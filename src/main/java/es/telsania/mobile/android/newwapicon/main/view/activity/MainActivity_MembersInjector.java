/*
 * Fills a MainActivity's injected fields. The BaseActivity injector runs first, then _presenter is
 * taken from a FingerprintView provider and _iconoServiciosProvider from a ServiceIconProvider
 * provider. The injector does not create the activity; it only sets fields on the instance it is
 * given.
 */
package es.telsania.mobile.android.newwapicon.main.view.activity;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

import app.core.ServiceIconProvider;
import app.core.FingerprintView;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FingerprintView> _presenterProvider;
  private final Provider<ServiceIconProvider> _iconoServiciosProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FingerprintView> _presenterProvider,
      Provider<ServiceIconProvider> _iconoServiciosProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
    assert _iconoServiciosProvider != null;
    this._iconoServiciosProvider = _iconoServiciosProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Both fields are assigned directly, so they must stay non-private for this same-package class
    // to compile.
    instance._presenter = _presenterProvider.get();
    instance._iconoServiciosProvider = _iconoServiciosProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FingerprintView> _presenterProvider,
      Provider<ServiceIconProvider> _iconoServiciosProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, _presenterProvider, _iconoServiciosProvider);
  }
}
