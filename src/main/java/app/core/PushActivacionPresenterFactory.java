/*
 * Supplies the PushActivacionPresenter binding: get obtains an implementation from its provider,
 * passes it to the module's bind method and returns what the module gives back. Instances are
 * built only through create, which stores the module and the provider.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.di.CommonFragmentModule;
import es.telsania.mobile.android.newwapicon.push.contracts.PushActivacionPresenter;
import es.telsania.mobile.android.newwapicon.push.presenter.PushActivacionPresenterImpl;

import javax.inject.Provider;

public final class PushActivacionPresenterFactory
    implements Factory<PushActivacionPresenter>
{
  private final CommonFragmentModule module;

  private final Provider<PushActivacionPresenterImpl> presenterProvider;

  private PushActivacionPresenterFactory(CommonFragmentModule paramCommonFragmentModule, Provider<PushActivacionPresenterImpl> paramProvider)
  {
    this.module = paramCommonFragmentModule;
    this.presenterProvider = paramProvider;
  }

  public static PushActivacionPresenterFactory create(CommonFragmentModule paramCommonFragmentModule, Provider<PushActivacionPresenterImpl> paramProvider)
  {
    return new PushActivacionPresenterFactory(paramCommonFragmentModule, paramProvider);
  }

  @Override
  public PushActivacionPresenter get()
  {
    // A fresh implementation is requested from the provider on every call, before the module maps
    // it to the interface type.
    PushActivacionPresenter localPushActivacionPresenter = this.module.bindPushActivacionPresenter(this.presenterProvider.get());
    // A null result from the module becomes a NullPointerException here instead of being returned
    // to the caller.
    if (localPushActivacionPresenter == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return localPushActivacionPresenter;
  }
}
