/*
 * Dagger factory that wraps AppLinkModule.provideAppLinkLifeCycle. Each get() calls the module and
 * rejects a null result because the provider method is not @Nullable.
 */
package es.telsania.mobile.android.applink.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.applink.AppLinkLifeCycle;

public final class AppLinkModule_ProvideAppLinkLifeCycleFactory implements Factory<AppLinkLifeCycle> {
  private final AppLinkModule module;

  public AppLinkModule_ProvideAppLinkLifeCycleFactory(AppLinkModule module) {  
    // The assert runs only when assertions are enabled. Otherwise a null module surfaces later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLinkLifeCycle get() {  
    AppLinkLifeCycle provided = module.provideAppLinkLifeCycle();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppLinkLifeCycle> create(AppLinkModule module) {  
    return new AppLinkModule_ProvideAppLinkLifeCycleFactory(module);
  }
}
