/*
 * Dagger MembersInjector for PushNotificationsLifecycle. injectMembers takes a
 * LifecycleInfoProvider from its provider and writes it into the package-private @Inject field.
 * The static method sets that field to a given value. Both rely on the field's current name and
 * visibility.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import javax.inject.Provider;

import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;
import dagger.MembersInjector;

public final class PushNotificationsLifecycle_MembersInjector implements MembersInjector<PushNotificationsLifecycle> {
  private final Provider<LifecycleInfoProvider> lifecycleInfoProvider;

  public PushNotificationsLifecycle_MembersInjector(
      Provider<LifecycleInfoProvider> lifecycleInfoProvider) {
    this.lifecycleInfoProvider = lifecycleInfoProvider;
  }

  public static MembersInjector<PushNotificationsLifecycle> create(
      Provider<LifecycleInfoProvider> lifecycleInfoProvider) {
    return new PushNotificationsLifecycle_MembersInjector(lifecycleInfoProvider);
  }

  @Override
  public final void injectMembers(PushNotificationsLifecycle instance) {
    injectLifecycleInfoProvider(instance, lifecycleInfoProvider.get());
  }

  public static void injectLifecycleInfoProvider(
      PushNotificationsLifecycle instance, LifecycleInfoProvider lifecycleInfoProvider) {
    instance.lifecycleInfoProvider = lifecycleInfoProvider;
  }
}
