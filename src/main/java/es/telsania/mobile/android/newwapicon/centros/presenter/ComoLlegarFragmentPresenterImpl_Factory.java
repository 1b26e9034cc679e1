/*
 * Dagger factory for ComoLlegarFragmentPresenterImpl that pulls a CentrosManager and a Settings
 * from their providers, constructs the presenter with them, and applies the members injector
 * before returning it. Here the second constructor argument is the Settings type from the common
 * utils package, not AppPreferences.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.lib.centros.CentrosManager;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class ComoLlegarFragmentPresenterImpl_Factory
    implements Factory<ComoLlegarFragmentPresenterImpl> {
  private final MembersInjector<ComoLlegarFragmentPresenterImpl>
      comoLlegarFragmentPresenterImplMembersInjector;

  private final Provider<CentrosManager> centrosManagerProvider;

  private final Provider<Settings> settingsProvider;

  public ComoLlegarFragmentPresenterImpl_Factory(
      MembersInjector<ComoLlegarFragmentPresenterImpl>
          comoLlegarFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider,
      Provider<Settings> settingsProvider) {
    // The asserts check for null only when assertions are enabled; otherwise a null provider fails
    // at the first get call.
    assert comoLlegarFragmentPresenterImplMembersInjector != null;
    this.comoLlegarFragmentPresenterImplMembersInjector =
        comoLlegarFragmentPresenterImplMembersInjector;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ComoLlegarFragmentPresenterImpl get() {
    ComoLlegarFragmentPresenterImpl instance =
        new ComoLlegarFragmentPresenterImpl(centrosManagerProvider.get(), settingsProvider.get());
    comoLlegarFragmentPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<ComoLlegarFragmentPresenterImpl> create(
      MembersInjector<ComoLlegarFragmentPresenterImpl>
          comoLlegarFragmentPresenterImplMembersInjector,
      Provider<CentrosManager> centrosManagerProvider,
      Provider<Settings> settingsProvider) {
    return new ComoLlegarFragmentPresenterImpl_Factory(
        comoLlegarFragmentPresenterImplMembersInjector,
        centrosManagerProvider,
        settingsProvider);
  }
}
