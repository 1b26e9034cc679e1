/*
 * Dagger factory for AvisoLegalPresenterImpl. It builds the presenter with its no-argument
 * constructor and immediately runs the stored MembersInjector on it, so both the inherited and the
 * own injected fields are present when get returns. There is no caching: each get builds anew.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AvisoLegalPresenterImpl_Factory implements Factory<AvisoLegalPresenterImpl> {
  private final MembersInjector<AvisoLegalPresenterImpl> membersInjector;

  public AvisoLegalPresenterImpl_Factory(
      MembersInjector<AvisoLegalPresenterImpl> membersInjector) {
    // Guard active only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AvisoLegalPresenterImpl get() {
    AvisoLegalPresenterImpl instance = new AvisoLegalPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AvisoLegalPresenterImpl> create(
      MembersInjector<AvisoLegalPresenterImpl> membersInjector) {
    return new AvisoLegalPresenterImpl_Factory(membersInjector);
  }
}
