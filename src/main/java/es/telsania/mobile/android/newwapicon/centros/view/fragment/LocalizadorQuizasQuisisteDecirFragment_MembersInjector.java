/*
 * Fills the injectable fields of a LocalizadorQuizasQuisisteDecirFragment. It shares the same
 * shape as its sibling injectors: check for null, inject the BaseFragment part, then store a
 * ConsejosYSugerenciasPresenter from the provider into _presenter. Calling injectMembers again on
 * the same fragment repeats both steps and overwrites _presenter with a new provider result.
 */
package es.telsania.mobile.android.newwapicon.centros.view.fragment;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

import app.core.ConsejosYSugerenciasPresenter;

public final class LocalizadorQuizasQuisisteDecirFragment_MembersInjector
    implements MembersInjector<LocalizadorQuizasQuisisteDecirFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Only this provider differs between the sibling injectors; the supertype injector type is the
   * same BaseFragment one.
   */
  private final Provider<ConsejosYSugerenciasPresenter> _presenterProvider;

  public LocalizadorQuizasQuisisteDecirFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConsejosYSugerenciasPresenter> _presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _presenterProvider != null;
    this._presenterProvider = _presenterProvider;
  }

  @Override
  public void injectMembers(LocalizadorQuizasQuisisteDecirFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step goes first so that anything BaseFragment needs is in place before the
    // subclass field is written.
    supertypeInjector.injectMembers(instance);
    instance._presenter = _presenterProvider.get();
  }

  public static MembersInjector<LocalizadorQuizasQuisisteDecirFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ConsejosYSugerenciasPresenter> _presenterProvider) {
    // The created injector keeps references to both arguments rather than resolving them here, so
    // nothing is fetched until injectMembers runs.
    return new LocalizadorQuizasQuisisteDecirFragment_MembersInjector(
        supertypeInjector, _presenterProvider);
  }
}
