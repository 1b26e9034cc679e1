/*
 * Exposes the MainThread interface to Dagger, backed by an AndroidMainThread. Each get() fetches
 * an AndroidMainThread from mainThreadProvider, passes it to
 * CommonActivityModule.provideMainThread and returns the result after rejecting null.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.contracts.MainThread;
import es.telsania.mobile.android.newwapicon.common.utils.AndroidMainThread;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideMainThreadFactory
    implements Factory<MainThread> {
  private final CommonActivityModule module;

  private final Provider<AndroidMainThread> mainThreadProvider;

  public CommonActivityModule_ProvideMainThreadFactory(
      CommonActivityModule module, Provider<AndroidMainThread> mainThreadProvider) {
    assert module != null;
    this.module = module;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public final MainThread get() {
    // The AndroidMainThread is obtained first and the module decides what is returned; nothing is
    // stored here between calls.
    MainThread provided = module.provideMainThread(mainThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of the constructor with the same two arguments.
   */
  public static Factory<MainThread> create(
      CommonActivityModule module, Provider<AndroidMainThread> mainThreadProvider) {
    return new CommonActivityModule_ProvideMainThreadFactory(module, mainThreadProvider);
  }
}
