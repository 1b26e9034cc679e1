package es.telsania.mobile.android.applink.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.applink.AppLinkProxyListener;

/**
 * Dagger factory that wraps AppLinkModule.provideAppLinkProxyListener and throws if the module
 * returns null.
 */
public final class AppLinkModule_ProvideAppLinkProxyListenerFactory implements Factory<AppLinkProxyListener> {
  private final AppLinkModule module;

  public AppLinkModule_ProvideAppLinkProxyListenerFactory(AppLinkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLinkProxyListener get() {  
    // The factory caches nothing. Because the module creates a new listener on each call, each
    // get() here yields a new instance.
    AppLinkProxyListener provided = module.provideAppLinkProxyListener();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppLinkProxyListener> create(AppLinkModule module) {  
    return new AppLinkModule_ProvideAppLinkProxyListenerFactory(module);
  }
}
