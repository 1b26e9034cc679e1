/*
 * Provides PushBuzonNotificacionesPresenter for Dagger. get() obtains a
 * PushBuzonNotificacionesPresenterImpl from presenterProvider, passes it to
 * CommonActivityModule.providePushBuzonPresenter and returns the module's result typed as the
 * interface. It throws a NullPointerException if that result is null. The factory stores only the
 * module and the provider, so each get() goes back to both.
 */
package es.telsania.mobile.android.newwapicon.di;

import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.push.contracts.PushBuzonNotificacionesPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushBuzonNotificacionesPresenterImpl;

import javax.inject.Provider;

public final class CommonActivityModule_ProvidePushBuzonPresenterFactory
    implements Factory<PushBuzonNotificacionesPresenter> {
  private final CommonActivityModule module;

  private final Provider<PushBuzonNotificacionesPresenterImpl> presenterProvider;

  public CommonActivityModule_ProvidePushBuzonPresenterFactory(
      CommonActivityModule module,
      Provider<PushBuzonNotificacionesPresenterImpl> presenterProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null module or
    // provider is accepted here and fails on the first get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final PushBuzonNotificacionesPresenter get() {
    PushBuzonNotificacionesPresenter provided =
        module.providePushBuzonPresenter(presenterProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PushBuzonNotificacionesPresenter> create(
      CommonActivityModule module,
      Provider<PushBuzonNotificacionesPresenterImpl> presenterProvider) {
    return new CommonActivityModule_ProvidePushBuzonPresenterFactory(module, presenterProvider);
  }
}
