package es.telsania.mobile.android.applink.di;

import android.support.annotation.Nullable;

import com.ford.syncV4.proxy.SyncProxyALM;

import dagger.internal.Factory;

import es.telsania.mobile.android.applink.AppLinkProxyListener;

import javax.inject.Provider;

/**
 * Dagger factory for the SyncProxyALM binding. On each get() it takes a listener from the injected
 * provider and passes it to AppLinkModule.provideSyncProxyALM.
 */
public final class AppLinkModule_ProvideSyncProxyALMFactory implements Factory<SyncProxyALM> {
  private final AppLinkModule module;

  private final Provider<AppLinkProxyListener> appLinkProxyListenerProvider;

  public AppLinkModule_ProvideSyncProxyALMFactory(
      AppLinkModule module, 
      Provider<AppLinkProxyListener> appLinkProxyListenerProvider) {  
    assert module != null;
    this.module = module;
    assert appLinkProxyListenerProvider != null;
    this.appLinkProxyListenerProvider = appLinkProxyListenerProvider;
  }

  @Override
  @Nullable
  public SyncProxyALM get() {  
    // There is no null check here, unlike the other factories, because the provider method is
    // @Nullable. A null from a failed proxy build is returned unchanged.
    return module.provideSyncProxyALM(appLinkProxyListenerProvider.get());
  }

  public static Factory<SyncProxyALM> create(
      AppLinkModule module, 
      Provider<AppLinkProxyListener> appLinkProxyListenerProvider) {  
    return new AppLinkModule_ProvideSyncProxyALMFactory(module, appLinkProxyListenerProvider);
  }
}
