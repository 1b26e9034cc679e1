/*
 * Dagger factory that builds an AjustesEntornoPresenterImpl through its no-argument constructor.
 * It then hands the new object to the stored MembersInjector, so field injection is finished
 * before get returns. Each call to get yields a new instance.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AjustesEntornoPresenterImpl_Factory implements Factory<AjustesEntornoPresenterImpl> {
  private final MembersInjector<AjustesEntornoPresenterImpl> membersInjector;

  public AjustesEntornoPresenterImpl_Factory(
      MembersInjector<AjustesEntornoPresenterImpl> membersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector shows up
    // later as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AjustesEntornoPresenterImpl get() {
    AjustesEntornoPresenterImpl instance = new AjustesEntornoPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AjustesEntornoPresenterImpl> create(
      MembersInjector<AjustesEntornoPresenterImpl> membersInjector) {
    return new AjustesEntornoPresenterImpl_Factory(membersInjector);
  }
}
