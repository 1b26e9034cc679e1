package es.telsania.mobile.android.newwapicon.ajustes.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AtencionClientePresenterImpl_Factory
    implements Factory<AtencionClientePresenterImpl> {
  private final MembersInjector<AtencionClientePresenterImpl> membersInjector;

  public AtencionClientePresenterImpl_Factory(
      MembersInjector<AtencionClientePresenterImpl> membersInjector) {
    // This assert runs only with assertions enabled; otherwise a null injector fails when get is
    // called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AtencionClientePresenterImpl get() {
    AtencionClientePresenterImpl instance = new AtencionClientePresenterImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AtencionClientePresenterImpl> create(
      MembersInjector<AtencionClientePresenterImpl> membersInjector) {
    return new AtencionClientePresenterImpl_Factory(membersInjector);
  }
}
