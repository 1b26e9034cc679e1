/*
 * Supplies LOAuthClient by calling the module's provideLoAuthClient on every get. A null result
 * raises NullPointerException, because the binding is not declared nullable. The factory keeps
 * only the module reference.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.lib.push.loauth.LOAuthClient;

public final class ApplicationModule_ProvideLOAuthClientFactory implements Factory<LOAuthClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLOAuthClientFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final LOAuthClient get() {  
    LOAuthClient provided = module.provideLoAuthClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LOAuthClient> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideLOAuthClientFactory(module);
  }
}
