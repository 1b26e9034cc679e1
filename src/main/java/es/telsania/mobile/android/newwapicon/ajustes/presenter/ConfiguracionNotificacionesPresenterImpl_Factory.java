/*
 * Dagger factory for ConfiguracionNotificacionesPresenterImpl. It calls the no-argument
 * constructor and then passes the new presenter to the stored MembersInjector, which supplies
 * settings, the push wrapper and the task executor. The presenter is returned only after that
 * step. Each get builds a fresh object.
 */
package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConfiguracionNotificacionesPresenterImpl_Factory
    implements Factory<ConfiguracionNotificacionesPresenterImpl> {
  private final MembersInjector<ConfiguracionNotificacionesPresenterImpl> membersInjector;

  public ConfiguracionNotificacionesPresenterImpl_Factory(
      MembersInjector<ConfiguracionNotificacionesPresenterImpl> membersInjector) {
    // Only enforced with assertions enabled; otherwise a null injector fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ConfiguracionNotificacionesPresenterImpl get() {
    ConfiguracionNotificacionesPresenterImpl instance =
        new ConfiguracionNotificacionesPresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConfiguracionNotificacionesPresenterImpl> create(
      MembersInjector<ConfiguracionNotificacionesPresenterImpl> membersInjector) {
    return new ConfiguracionNotificacionesPresenterImpl_Factory(membersInjector);
  }
}
