/*
 * Supplies the Navigator binding on each get call. It obtains an ActivityNavigatorImpl from its
 * provider, passes it to the module's provideNavigator and returns what that yields. A null result
 * raises NullPointerException. The Navigator type used here is the one from common.contracts.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.ActivityNavigatorImpl;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;
  private final Provider<ActivityNavigatorImpl> navigatorProvider;

  public ActivityModule_ProvideNavigatorFactory(
      ActivityModule module, Provider<ActivityNavigatorImpl> navigatorProvider) {  
    assert module != null;
    this.module = module;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Navigator get() {  
    // The implementation is resolved before the module call. The module decides which Navigator to
    // return for it, and this factory adds no caching of its own.
    Navigator provided = module.provideNavigator(navigatorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Navigator> create(
      ActivityModule module, Provider<ActivityNavigatorImpl> navigatorProvider) {  
    return new ActivityModule_ProvideNavigatorFactory(module, navigatorProvider);
  }
}
