/*
 * Dagger MembersInjector for MyFcmListenerService. It holds one Provider per injected field.
 * injectMembers asks each provider for a value and writes it straight into the service's
 * package-private field. The static inject_ methods each set one field, so a component can fill
 * fields without creating this object. They must stay in step with the service's @Inject fields,
 * since a renamed or private field would stop this class from compiling.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import es.telsania.mobile.android.lib.push.PushWrapper;

import javax.inject.Provider;

import app.core.AppPreferences;
import dagger.MembersInjector;

public final class MyFcmListenerService_MembersInjector implements MembersInjector<MyFcmListenerService> {
  private final Provider<PushNotificationsLifecycle> _pushNotificationsLifecycleProvider;

  private final Provider<AppPreferences> _settingsProvider;

  private final Provider<PushWrapper> _pushWrapperProvider;

  public MyFcmListenerService_MembersInjector(
      Provider<PushNotificationsLifecycle> _pushNotificationsLifecycleProvider, Provider<AppPreferences> _settingsProvider, Provider<PushWrapper> _pushWrapperProvider) {
    this._pushNotificationsLifecycleProvider = _pushNotificationsLifecycleProvider;
    this._settingsProvider = _settingsProvider;
    this._pushWrapperProvider = _pushWrapperProvider;
  }

  public static MembersInjector<MyFcmListenerService> create(
      Provider<PushNotificationsLifecycle> _pushNotificationsLifecycleProvider, Provider<AppPreferences> _settingsProvider, Provider<PushWrapper> _pushWrapperProvider) {
    return new MyFcmListenerService_MembersInjector(_pushNotificationsLifecycleProvider, _settingsProvider, _pushWrapperProvider);
  }

  @Override
  public final void injectMembers(MyFcmListenerService instance) {
    // get() is called on every injection, so whether the service receives a shared or a new
    // instance depends on each provider's scope.
    inject_pushNotificationsLifecycle(instance, _pushNotificationsLifecycleProvider.get());
    inject_settings(instance, _settingsProvider.get());
    inject_pushWrapper(instance, _pushWrapperProvider.get());
  }

  public static void inject_pushNotificationsLifecycle(
      MyFcmListenerService instance, PushNotificationsLifecycle _pushNotificationsLifecycle) {
    instance._pushNotificationsLifecycle = _pushNotificationsLifecycle;
  }

  public static void inject_settings(MyFcmListenerService instance,
      AppPreferences _settings) {
    instance._settings = _settings;
  }

  public static void inject_pushWrapper(MyFcmListenerService instance,
      PushWrapper _pushWrapper) {
    instance._pushWrapper = _pushWrapper;
  }
}
