package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.avisolegal.AvisoLegalWrapper;
import es.telsania.mobile.android.newwapicon.common.presenter.BasePresenter;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

/**
 * Wires an AvisoLegalPresenterImpl with its dependencies. After the BasePresenter injector fills
 * the inherited fields, it sets _settings from a Settings provider and _avisoLegalWrapper from an
 * AvisoLegalWrapper provider. Unlike the menu and environment injectors, the _settings field here
 * has the type Settings rather than AppPreferences.
 */
public final class AvisoLegalPresenterImpl_MembersInjector
    implements MembersInjector<AvisoLegalPresenterImpl> {
  private final MembersInjector<BasePresenter> supertypeInjector;
  /**
   * Supplies the Settings value assigned to the presenter's _settings field.
   */
  private final Provider<Settings> _settingsProvider;
  /**
   * Supplies the AvisoLegalWrapper assigned to _avisoLegalWrapper.
   */
  private final Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider;

  public AvisoLegalPresenterImpl_MembersInjector(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Settings> _settingsProvider,
      Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider) {
    // Each of the three dependencies is asserted non-null; these checks are skipped when
    // assertions are disabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
    assert _avisoLegalWrapperProvider != null;
    this._avisoLegalWrapperProvider = _avisoLegalWrapperProvider;
  }

  @Override
  public void injectMembers(AvisoLegalPresenterImpl instance) {
    // Fails fast on a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class injection comes first, so both subclass fields are set on an object whose
    // BasePresenter part is already complete.
    supertypeInjector.injectMembers(instance);
    // The two providers are each queried once per injected instance, in this order.
    instance._settings = _settingsProvider.get();
    instance._avisoLegalWrapper = _avisoLegalWrapperProvider.get();
  }

  public static MembersInjector<AvisoLegalPresenterImpl> create(
      MembersInjector<BasePresenter> supertypeInjector,
      Provider<Settings> _settingsProvider,
      Provider<AvisoLegalWrapper> _avisoLegalWrapperProvider) {
    return new AvisoLegalPresenterImpl_MembersInjector(
        supertypeInjector, _settingsProvider, _avisoLegalWrapperProvider);
  }
}
