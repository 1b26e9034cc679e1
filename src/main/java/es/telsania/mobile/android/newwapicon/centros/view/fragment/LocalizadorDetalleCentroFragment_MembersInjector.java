/*
 * Fills the injectable fields of a LocalizadorDetalleCentroFragment in two steps. BaseFragment's
 * injector sets the inherited fields, and then _presenter receives a CentroLocationListener from
 * the stored provider. The class holds no state beyond these two final references, so one instance
 * can inject any number of fragments.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.CentroLocationListener;

public final class LocalizadorDetalleCentroFragment_MembersInjector
    implements MembersInjector<LocalizadorDetalleCentroFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CentroLocationListener> _presenterProvider;

  public LocalizadorDetalleCentroFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CentroLocationListener> _presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public void injectMembers(LocalizadorDetalleCentroFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before either injector is
    // touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, matching the order in which the class
    // hierarchy declares them.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorDetalleCentroFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CentroLocationListener> _presenterProvider) {
    // The factory only forwards to the constructor and adds no caching.
    return new LocalizadorDetalleCentroFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
