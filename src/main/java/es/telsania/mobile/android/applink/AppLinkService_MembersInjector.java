/*
 * Fills the members of an AppLinkService: the Service supertype injector runs first, then _proxy
 * and _application are each taken from their own provider on every call.
 */
package es.telsania.mobile.android.applink;

import android.app.Application;
import android.app.Service;

import com.ford.syncV4.proxy.SyncProxyALM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLinkService_MembersInjector implements MembersInjector<AppLinkService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<SyncProxyALM> _proxyProvider;
  private final Provider<Application> _applicationProvider;

  /**
   * Assertions run only when enabled; otherwise a null provider surfaces as a NullPointerException
   * on the first injectMembers.
   */
  public AppLinkService_MembersInjector(MembersInjector<Service> supertypeInjector, Provider<SyncProxyALM> _proxyProvider, Provider<Application> _applicationProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert _proxyProvider != null;
    this._proxyProvider = _proxyProvider;
    assert _applicationProvider != null;
    this._applicationProvider = _applicationProvider;
  }

  @Override
  public final void injectMembers(AppLinkService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whatever the provider yields is stored as is; AppLinkService marks _proxy nullable and
    // checks it for null before each use.
    instance._proxy = _proxyProvider.get();
    instance._application = _applicationProvider.get();
  }

  public static MembersInjector<AppLinkService> create(MembersInjector<Service> supertypeInjector, Provider<SyncProxyALM> _proxyProvider, Provider<Application> _applicationProvider) {  
      return new AppLinkService_MembersInjector(supertypeInjector, _proxyProvider, _applicationProvider);
  }
}
