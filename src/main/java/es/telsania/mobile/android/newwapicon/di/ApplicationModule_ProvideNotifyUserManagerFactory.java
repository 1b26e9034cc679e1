/*
 * Supplies NotifyUserManager by delegating every get to the module's provideNotifyUserManager. A
 * null return is turned into NullPointerException, since the provider method is not marked
 * nullable. No instance is held here.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.utils.NotifyUserManager;

public final class ApplicationModule_ProvideNotifyUserManagerFactory implements Factory<NotifyUserManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotifyUserManagerFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final NotifyUserManager get() {  
    NotifyUserManager provided = module.provideNotifyUserManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotifyUserManager> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideNotifyUserManagerFactory(module);
  }
}
