/*
 * Supplies a new AvisoLegalPresenterImpl on each get call and fills it through three
 * AppMembersInjector setters with values drawn from its providers. The providers are fixed when
 * the factory is built through create, which is the only way to build one because the constructor
 * is private.
 */
package app.core;

import dagger.internal.Factory;
import es.telsania.mobile.android.newwapicon.ajustes.presenter.AvisoLegalPresenterImpl;

import javax.inject.Provider;

public final class AvisoLegalPresenterFactory
    implements Factory<AvisoLegalPresenterImpl>
{
  private final Provider<CentersView2> firstProvider;

  private final Provider<AppPreferences> secondProvider;

  private final Provider<LegalNoticeLifecycle> thirdProvider;

  private AvisoLegalPresenterFactory(Provider<CentersView2> paramProvider1, Provider<AppPreferences> paramProvider2, Provider<LegalNoticeLifecycle> paramProvider3)
  {
    this.firstProvider = paramProvider1;
    this.secondProvider = paramProvider2;
    this.thirdProvider = paramProvider3;
  }

  public static AvisoLegalPresenterFactory create(Provider<CentersView2> paramProvider1, Provider<AppPreferences> paramProvider2, Provider<LegalNoticeLifecycle> paramProvider3)
  {
    return new AvisoLegalPresenterFactory(paramProvider1, paramProvider2, paramProvider3);
  }

  @Override
  public AvisoLegalPresenterImpl get()
  {
    // Each call pulls a fresh value from every provider and builds a separate presenter, so two
    // callers of this factory never receive the same instance.
    AvisoLegalPresenterImpl localAvisoLegalPresenterImpl = new AvisoLegalPresenterImpl();
    // The navigator, settings and wrapper are set in this order right after construction, before
    // the presenter is returned.
    AppMembersInjector.setNavigator(localAvisoLegalPresenterImpl, this.firstProvider.get());
    AppMembersInjector.setSettings(localAvisoLegalPresenterImpl, this.secondProvider.get());
    AppMembersInjector.setAvisoLegalWrapper(localAvisoLegalPresenterImpl, this.thirdProvider.get());
    return localAvisoLegalPresenterImpl;
  }
}
