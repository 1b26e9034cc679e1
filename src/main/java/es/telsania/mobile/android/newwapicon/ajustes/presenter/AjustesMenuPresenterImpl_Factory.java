/*
 * Dagger factory for AjustesMenuPresenterImpl. Each get constructs a fresh presenter with its
 * empty constructor and runs the stored MembersInjector on it before returning, so callers never
 * receive an object whose injected fields are still unset.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AjustesMenuPresenterImpl_Factory
    implements Factory<AjustesMenuPresenterImpl> {
  private final MembersInjector<AjustesMenuPresenterImpl> membersInjector;

  public AjustesMenuPresenterImpl_Factory(
      MembersInjector<AjustesMenuPresenterImpl> membersInjector) {
    // Checked only when assertions are enabled; a null injector would otherwise fail at the first
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AjustesMenuPresenterImpl get() {
    AjustesMenuPresenterImpl instance = new AjustesMenuPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AjustesMenuPresenterImpl> create(
      MembersInjector<AjustesMenuPresenterImpl> membersInjector) {
    return new AjustesMenuPresenterImpl_Factory(membersInjector);
  }
}
