/*
 * Supplies a PushManager to dependency injection by asking the module's providePushManager on
 * every get call; the static create method is the only way to build one.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.app.lib.push.PushManager;
import es.telsania.mobile.android.newwapicon.di.ApplicationModule;

public final class ConfigProviderFactory implements Factory<PushManager> {

  private final ApplicationModule module;

  private ConfigProviderFactory(final ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PushManager get() {
    final PushManager provider = module.providePushManager();
    // A null from the module becomes an immediate NullPointerException, so get never returns null.
    if (provider == null) {
      throw new NullPointerException(
        "Cannot return null from a non-@Nullable @Provides method");
    }
    return provider;
  }

  public static ConfigProviderFactory create(final ApplicationModule module) {
    return new ConfigProviderFactory(module);
  }

}
