/*
 * Dagger factory that obtains the push-notifications lifecycle from ApplicationModule on each
 * get() call and rejects a null result.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;
import es.telsania.mobile.android.newwapicon.push.notificaciones.PushNotificationsLifecycle;

public final class PushNotificationsLifecycleFactory implements Factory<PushNotificationsLifecycle> {
  private final ApplicationModule appModule;

  /**
   * Private, so instances come only from create().
   */
  private PushNotificationsLifecycleFactory(ApplicationModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public PushNotificationsLifecycle get() {
    PushNotificationsLifecycle lifecycle = appModule.getPushNotificationsLifecycle();
    // A null from the module method becomes a NullPointerException with a fixed message instead of
    // being returned.
    if (lifecycle == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return lifecycle;
  }

  public static PushNotificationsLifecycleFactory create(ApplicationModule appModule) {
    return new PushNotificationsLifecycleFactory(appModule);
  }
}
