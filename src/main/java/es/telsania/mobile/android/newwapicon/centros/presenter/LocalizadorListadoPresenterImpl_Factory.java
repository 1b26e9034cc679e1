/*
 * Dagger factory for LocalizadorListadoPresenterImpl, which needs no constructor arguments, so get
 * only calls the empty constructor and then the members injector. The assert that guards the
 * injector runs only when assertions are enabled.
 */
package es.telsania.mobile.android.newwapicon.centros.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LocalizadorListadoPresenterImpl_Factory
    implements Factory<LocalizadorListadoPresenterImpl> {
  private final MembersInjector<LocalizadorListadoPresenterImpl>
      localizadorListadoPresenterImplMembersInjector;

  public LocalizadorListadoPresenterImpl_Factory(
      MembersInjector<LocalizadorListadoPresenterImpl>
          localizadorListadoPresenterImplMembersInjector) {
    assert localizadorListadoPresenterImplMembersInjector != null;
    this.localizadorListadoPresenterImplMembersInjector =
        localizadorListadoPresenterImplMembersInjector;
  }

  @Override
  public LocalizadorListadoPresenterImpl get() {
    LocalizadorListadoPresenterImpl instance = new LocalizadorListadoPresenterImpl();
    // Because the constructor is empty, any injected state reaches the presenter only through this
    // step.
    localizadorListadoPresenterImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LocalizadorListadoPresenterImpl> create(
      MembersInjector<LocalizadorListadoPresenterImpl>
          localizadorListadoPresenterImplMembersInjector) {
    return new LocalizadorListadoPresenterImpl_Factory(
        localizadorListadoPresenterImplMembersInjector);
  }
}
