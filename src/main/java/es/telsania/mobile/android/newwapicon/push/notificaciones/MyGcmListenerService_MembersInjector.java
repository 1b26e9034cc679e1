/*
 * Sets the injected fields of MyGcmListenerService. injectMembers first runs the injector for the
 * GcmListenerService supertype, then assigns each field from its provider. The static create
 * method builds the same object as the constructor.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import com.google.android.gms.gcm.GcmListenerService;

import dagger.MembersInjector;

import es.telsania.mobile.android.lib.push.PushWrapper;
import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class MyGcmListenerService_MembersInjector implements MembersInjector<MyGcmListenerService> {
  private final MembersInjector<GcmListenerService> supertypeInjector;
  private final Provider<PushNotificationsLifecycle> _pushNotificationsLifecycleProvider;
  private final Provider<Settings> _settingsProvider;
  private final Provider<PushWrapper> _pushWrapperProvider;

  public MyGcmListenerService_MembersInjector(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<PushNotificationsLifecycle> _pushNotificationsLifecycleProvider,
      Provider<Settings> _settingsProvider,
      Provider<PushWrapper> _pushWrapperProvider) {
    // These assert checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored and fails at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _pushNotificationsLifecycleProvider != null;
    this._pushNotificationsLifecycleProvider = _pushNotificationsLifecycleProvider;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
    assert _pushWrapperProvider != null;
    this._pushWrapperProvider = _pushWrapperProvider;
  }

  @Override
  public final void injectMembers(MyGcmListenerService instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so inherited fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so each instance receives whatever each provider yields
    // at that moment.
    instance._pushNotificationsLifecycle = _pushNotificationsLifecycleProvider.get();
    instance._settings = _settingsProvider.get();
    instance._pushWrapper = _pushWrapperProvider.get();
  }

  public static MembersInjector<MyGcmListenerService> create(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<PushNotificationsLifecycle> _pushNotificationsLifecycleProvider,
      Provider<Settings> _settingsProvider,
      Provider<PushWrapper> _pushWrapperProvider) {
    return new MyGcmListenerService_MembersInjector(
        supertypeInjector, _pushNotificationsLifecycleProvider, _settingsProvider, _pushWrapperProvider);
  }
}
