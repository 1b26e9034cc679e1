/*
 * Dagger factory for ConfiguracionIdiomaPresenterImpl. Calling get creates the presenter with its
 * no-argument constructor, then runs the stored MembersInjector so the language field and the
 * BasePresenter fields are set. Each call gives a separate instance; nothing is cached here.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfiguracionIdiomaPresenterImpl_Factory
    implements Factory<ConfiguracionIdiomaPresenterImpl> {
  private final MembersInjector<ConfiguracionIdiomaPresenterImpl> membersInjector;

  public ConfiguracionIdiomaPresenterImpl_Factory(
      MembersInjector<ConfiguracionIdiomaPresenterImpl> membersInjector) {
    // The assert runs only when assertions are enabled; without it, a null injector surfaces in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfiguracionIdiomaPresenterImpl get() {
    ConfiguracionIdiomaPresenterImpl instance = new ConfiguracionIdiomaPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfiguracionIdiomaPresenterImpl> create(
      MembersInjector<ConfiguracionIdiomaPresenterImpl> membersInjector) {
    return new ConfiguracionIdiomaPresenterImpl_Factory(membersInjector);
  }
}
