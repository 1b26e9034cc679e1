/*
 * Builds AvisoLegalWrapper instances for dependency injection. It holds one provider for each
 * constructor argument, and each get() takes a value from every provider and passes them to a new
 * wrapper, so every call returns a fresh instance.
 */
package es.telsania.mobile.android.newwapicon.avisolegal;

import android.app.Application;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class AvisoLegalWrapper_Factory implements Factory<AvisoLegalWrapper> {
  private final Provider<Application> applicationContextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AvisoLegalConfig> avisoLegalConfigProvider;

  public AvisoLegalWrapper_Factory(
      Provider<Application> applicationContextProvider,
      Provider<Settings> settingsProvider,
      Provider<AvisoLegalConfig> avisoLegalConfigProvider) {
    // These checks run only when Java assertions are enabled.
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert avisoLegalConfigProvider != null;
    this.avisoLegalConfigProvider = avisoLegalConfigProvider;
  }

  @Override
  public AvisoLegalWrapper get() {
    return new AvisoLegalWrapper(
        applicationContextProvider.get(),
        settingsProvider.get(),
        avisoLegalConfigProvider.get());
  }

  /**
   * A static shortcut that does the same as the constructor and returns the result as the Factory
   * interface.
   */
  public static Factory<AvisoLegalWrapper> create(
      Provider<Application> applicationContextProvider,
      Provider<Settings> settingsProvider,
      Provider<AvisoLegalConfig> avisoLegalConfigProvider) {
    return new AvisoLegalWrapper_Factory(
        applicationContextProvider, settingsProvider, avisoLegalConfigProvider);
  }
}
