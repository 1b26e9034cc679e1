/*
 * Fills the injectable fields of a LocalizadorPersistentFragment. The fields declared in
 * BaseFragment are delegated to its own injector, and then _presenter is assigned whatever the
 * CenterView provider returns at that moment. Constructing this injector fixes both collaborators
 * for its lifetime.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.CenterView;

public final class LocalizadorPersistentFragment_MembersInjector
    implements MembersInjector<LocalizadorPersistentFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Supplies the value for the fragment's _presenter field, which must therefore be non-private
   * and assignable from this package.
   */
  private final Provider<CenterView> _presenterProvider;

  public LocalizadorPersistentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CenterView> _presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public void injectMembers(LocalizadorPersistentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, _presenter is left unset because this assignment never
    // runs.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorPersistentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CenterView> _presenterProvider) {
    // Static entry point that wires the two dependencies into a new injector.
    return new LocalizadorPersistentFragment_MembersInjector(supertypeInjector, _presenterProvider);
  }
}
