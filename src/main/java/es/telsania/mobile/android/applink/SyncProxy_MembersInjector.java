/*
 * Sets the _application field of a SyncProxy from the held provider and rejects a null instance
 * with a NullPointerException. The constructor and create only store the provider.
 */
package es.telsania.mobile.android.applink;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncProxy_MembersInjector implements MembersInjector<SyncProxy> {
  private final Provider<Application> _applicationProvider;

  public SyncProxy_MembersInjector(Provider<Application> _applicationProvider) {  
    assert _applicationProvider != null;
    this._applicationProvider = _applicationProvider;
  }

  @Override
  public final void injectMembers(SyncProxy instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SyncProxy builds and starts its service intent from this Application, so
    // startSyncProxyService needs this injection to have run.
    instance._application = _applicationProvider.get();
  }

  public static MembersInjector<SyncProxy> create(Provider<Application> _applicationProvider) {  
      return new SyncProxy_MembersInjector(_applicationProvider);
  }
}
