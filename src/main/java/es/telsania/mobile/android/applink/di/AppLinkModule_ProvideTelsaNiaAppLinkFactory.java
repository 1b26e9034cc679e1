package es.telsania.mobile.android.applink.di;

import com.ford.syncV4.proxy.SyncProxyALM;

import dagger.internal.Factory;

import es.telsania.mobile.android.applink.helper.telsaNiaAppLink;
import es.telsania.mobile.android.lib.centros.CentrosManager;

import javax.inject.Provider;

/**
 * Dagger factory for telsaNiaAppLink. On each get() it fetches the proxy and the CentrosManager
 * from their providers and passes both to AppLinkModule.provideTelsaNiaAppLink.
 */
public final class AppLinkModule_ProvideTelsaNiaAppLinkFactory implements Factory<telsaNiaAppLink> {
  private final AppLinkModule module;

  private final Provider<SyncProxyALM> proxyProvider;

  private final Provider<CentrosManager> centrosManagerProvider;

  public AppLinkModule_ProvideTelsaNiaAppLinkFactory(
      AppLinkModule module, 
      Provider<SyncProxyALM> proxyProvider, 
      Provider<CentrosManager> centrosManagerProvider) {  
    assert module != null;
    this.module = module;
    // Like the other asserts, this check is skipped unless assertions are enabled, so a null
    // provider fails only when get() runs.
    assert proxyProvider != null;
    this.proxyProvider = proxyProvider;
    assert centrosManagerProvider != null;
    this.centrosManagerProvider = centrosManagerProvider;
  }

  @Override
  public telsaNiaAppLink get() {  
    // proxyProvider.get() may return null because the proxy binding is nullable, and that null is
    // passed to the module. Only the returned telsaNiaAppLink is checked for null.
    telsaNiaAppLink provided = module.provideTelsaNiaAppLink(proxyProvider.get(), centrosManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<telsaNiaAppLink> create(
      AppLinkModule module, 
      Provider<SyncProxyALM> proxyProvider, 
      Provider<CentrosManager> centrosManagerProvider) {  
    return new AppLinkModule_ProvideTelsaNiaAppLinkFactory(module, proxyProvider, centrosManagerProvider);
  }
}
