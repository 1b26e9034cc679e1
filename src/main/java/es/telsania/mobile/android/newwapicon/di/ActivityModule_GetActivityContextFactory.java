/*
 * Supplies the BaseActivity by calling the ActivityModule's getActivity on every get. A null
 * result is turned into a NullPointerException at once, because this binding is not declared
 * nullable. Nothing is cached here.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

public final class ActivityModule_GetActivityContextFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  public ActivityModule_GetActivityContextFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public final BaseActivity get() {  
    BaseActivity provided = module.getActivity();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BaseActivity> create(ActivityModule module) {  
    return new ActivityModule_GetActivityContextFactory(module);
  }
}
