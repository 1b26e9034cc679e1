/*
 * Sets the single Settings field of MyInstanceIDListenerService, after running the injector for
 * the InstanceIDListenerService supertype. The static create method builds the same object as the
 * constructor.
 */
package es.telsania.mobile.android.newwapicon.push.notificaciones;

import com.google.android.gms.iid.InstanceIDListenerService;

import dagger.MembersInjector;

import es.telsania.mobile.android.newwapicon.common.utils.Settings;

import javax.inject.Provider;

public final class MyInstanceIDListenerService_MembersInjector implements MembersInjector<MyInstanceIDListenerService> {
  private final MembersInjector<InstanceIDListenerService> supertypeInjector;
  private final Provider<Settings> _settingsProvider;

  public MyInstanceIDListenerService_MembersInjector(
      MembersInjector<InstanceIDListenerService> supertypeInjector,
      Provider<Settings> _settingsProvider) {
    // These assert checks run only when JVM assertions are enabled; otherwise a null argument is
    // stored and fails at the first injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _settingsProvider != null;
    this._settingsProvider = _settingsProvider;
  }

  @Override
  public final void injectMembers(MyInstanceIDListenerService instance) {
    // A null instance is rejected before the supertype injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so inherited fields are set before _settings.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every call rather than cached here.
    instance._settings = _settingsProvider.get();
  }

  public static MembersInjector<MyInstanceIDListenerService> create(
      MembersInjector<InstanceIDListenerService> supertypeInjector,
      Provider<Settings> _settingsProvider) {
    return new MyInstanceIDListenerService_MembersInjector(
        supertypeInjector, _settingsProvider);
  }
}
