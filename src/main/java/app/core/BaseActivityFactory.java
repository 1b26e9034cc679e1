/*
 * Hands out the BaseActivity exposed by the ActivityModule on each get call and fails with
 * NullPointerException when the module returns null; create is the only way to build one, because
 * the constructor is private.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;
import es.telsania.mobile.android.newwapicon.di.ActivityModule;

public final class BaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  @Override
  public final BaseActivity get() {
    BaseActivity result = module.getActivity();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  private BaseActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static BaseActivityFactory create(ActivityModule module) {
    return new BaseActivityFactory(module);
  }
}
