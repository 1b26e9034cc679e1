/*
 * Hands Dagger the PushNotificationsLifecycle that ApplicationModule.getPushNotificationsLifecycle
 * returns, calling that module method afresh on every get() and refusing a null result.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.push.notificaciones.PushNotificationsLifecycle;

public final class ApplicationModule_ProvidePushNotificationsLifecycleFactory implements Factory<PushNotificationsLifecycle> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePushNotificationsLifecycleFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final PushNotificationsLifecycle get() {
    PushNotificationsLifecycle provided = module.getPushNotificationsLifecycle();
    // A null from the module becomes an immediate NullPointerException, so a broken binding fails
    // where it is injected instead of at first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushNotificationsLifecycle> create(ApplicationModule module) {
    return new ApplicationModule_ProvidePushNotificationsLifecycleFactory(module);
  }
}
