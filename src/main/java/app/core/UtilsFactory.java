/*
 * Dagger factory for Utils. get() builds a new instance with the no-argument constructor and then
 * injects the Application through AppMembersInjector.
 */
package app.core;

import dagger.internal.Factory;
import android.app.Application;

import es.telsania.mobile.android.newwapicon.common.utils.Utils;

import javax.inject.Provider;

public final class UtilsFactory implements Factory<Utils> {
  private final Provider<Application> applicationProvider;

  private UtilsFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Utils get() {
    Utils instance = newInstance();
    AppMembersInjector.setApplication(instance, applicationProvider.get());
    return instance;
  }

  public static UtilsFactory create(Provider<Application> applicationProvider) {
    return new UtilsFactory(applicationProvider);
  }

  /**
   * Returns an object whose Application is not yet set. get() is the path that also injects it.
   */
  public static Utils newInstance() {
    return new Utils();
  }
}
