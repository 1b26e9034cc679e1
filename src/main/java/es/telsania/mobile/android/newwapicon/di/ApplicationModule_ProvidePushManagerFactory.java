/*
 * Supplies PushManager by calling the module's providePushManager on every get. A null result
 * raises NullPointerException, because the binding is not declared nullable. The factory keeps
 * only the module reference.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.app.lib.push.PushManager;

public final class ApplicationModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePushManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final PushManager get() {  
    PushManager provided = module.providePushManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushManager> create(ApplicationModule module) {  
    return new ApplicationModule_ProvidePushManagerFactory(module);
  }
}
