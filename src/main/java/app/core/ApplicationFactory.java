/*
 * Returns the Application held by the ApplicationModule on each get call; a null from the module
 * becomes a NullPointerException instead of being handed to the injector.
 */
package app.core;

import dagger.internal.Factory;
import android.app.Application;

import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  @Override
  public final Application get() {
    Application result = module.getApplication();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }
}
