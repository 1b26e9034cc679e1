/*
 * Builds a new SyncProxy on each get call and passes it through the held members injector before
 * returning it, so this factory shares no instance between calls.
 */
package es.telsania.mobile.android.applink;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncProxy_Factory implements Factory<SyncProxy> {
  private final MembersInjector<SyncProxy> membersInjector;

  public SyncProxy_Factory(MembersInjector<SyncProxy> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final SyncProxy get() {  
    SyncProxy instance = new SyncProxy();
    // Field injection follows construction because the SyncProxy constructor takes no arguments.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SyncProxy> create(MembersInjector<SyncProxy> membersInjector) {  
      return new SyncProxy_Factory(membersInjector);
  }
}
