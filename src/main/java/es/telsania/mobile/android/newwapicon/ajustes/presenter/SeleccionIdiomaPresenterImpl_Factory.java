/*
 * Dagger factory for SeleccionIdiomaPresenterImpl that mixes constructor and field injection. It
 * passes an AppPreferences from settingsProvider into the constructor, then runs the stored
 * MembersInjector on the new object. The presenter therefore holds its settings from construction
 * onward, while the injected fields are filled only afterwards and before get returns.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.core.AppPreferences;

public final class SeleccionIdiomaPresenterImpl_Factory
    implements Factory<SeleccionIdiomaPresenterImpl> {
  private final MembersInjector<SeleccionIdiomaPresenterImpl> membersInjector;

  /**
   * Supplies the constructor argument; unlike the other factories here, this one needs a second
   * dependency besides the members injector.
   */
  private final Provider<AppPreferences> settingsProvider;

  public SeleccionIdiomaPresenterImpl_Factory(
      MembersInjector<SeleccionIdiomaPresenterImpl> membersInjector,
      Provider<AppPreferences> settingsProvider) {
    // Both checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SeleccionIdiomaPresenterImpl get() {
    // settingsProvider.get is called on every get, so each new presenter receives whatever
    // instance the provider yields at that moment.
    SeleccionIdiomaPresenterImpl instance =
        new SeleccionIdiomaPresenterImpl(settingsProvider.get());
    // Members injection runs after the constructor, so the constructor cannot rely on any
    // field-injected values.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SeleccionIdiomaPresenterImpl> create(
      MembersInjector<SeleccionIdiomaPresenterImpl> membersInjector,
      Provider<AppPreferences> settingsProvider) {
    return new SeleccionIdiomaPresenterImpl_Factory(membersInjector, settingsProvider);
  }
}
