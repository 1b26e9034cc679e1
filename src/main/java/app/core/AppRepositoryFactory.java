/*
 * Dagger factory that supplies an AppRepository by calling provideActivityTracker on the
 * ApplicationModule passed to create, with one module call for each get.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class AppRepositoryFactory implements Factory<AppRepository> {
  private final ApplicationModule module;

  @Override
  public final AppRepository get() {
    AppRepository repository = module.provideActivityTracker();
    // A null from the module raises NullPointerException and is not handed to the injection site.
    if (repository == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return repository;
  }

  private AppRepositoryFactory(ApplicationModule applicationModule) {
    this.module = applicationModule;
  }

  public static AppRepositoryFactory create(ApplicationModule applicationModule) {
    return new AppRepositoryFactory(applicationModule);
  }
}
