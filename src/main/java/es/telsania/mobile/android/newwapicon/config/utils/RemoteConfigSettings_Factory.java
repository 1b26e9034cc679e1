/*
 * Builds a RemoteConfigSettings on each get call. It takes the Application from its provider and
 * constructs the object, whose constructor already loads or clears the stored values. It then runs
 * the members injector on the instance before returning it. No instance is cached here, so every
 * call creates and loads a new one.
 */
package es.telsania.mobile.android.newwapicon.config.utils;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigSettings_Factory implements Factory<RemoteConfigSettings> {
  private final MembersInjector<RemoteConfigSettings> remoteConfigSettingsMembersInjector;
  private final Provider<Application> contextProvider;

  public RemoteConfigSettings_Factory(
      MembersInjector<RemoteConfigSettings> remoteConfigSettingsMembersInjector,
      Provider<Application> contextProvider) {  
    assert remoteConfigSettingsMembersInjector != null;
    this.remoteConfigSettingsMembersInjector = remoteConfigSettingsMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final RemoteConfigSettings get() {  
    RemoteConfigSettings instance = new RemoteConfigSettings(contextProvider.get());
    // Member injection can only happen after the constructor, including its load call, has
    // returned.
    remoteConfigSettingsMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RemoteConfigSettings> create(
      MembersInjector<RemoteConfigSettings> remoteConfigSettingsMembersInjector,
      Provider<Application> contextProvider) {  
    return new RemoteConfigSettings_Factory(remoteConfigSettingsMembersInjector, contextProvider);
  }
}
