/*
 * A Dagger factory that hands back a new MainThreadExecutor on every get call.
 */
package app.core;

import dagger.internal.Factory;
public final class ObjectFactory implements Factory<MainThreadExecutor> {
  @Override public final MainThreadExecutor get() {
    return new MainThreadExecutor();
  }

  private static final ObjectFactory INSTANCE = new ObjectFactory();

  public static ObjectFactory getInstance() {
      return INSTANCE;
  }
}
