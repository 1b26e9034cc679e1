/*
 * Builds ActivityNavigatorImpl objects. get asks contextProvider for a BaseActivity, hands it to
 * the constructor, and then runs the members injector on the new object before returning it.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Provider;

public final class ActivityNavigatorImpl_Factory implements Factory<ActivityNavigatorImpl> {
  private final MembersInjector<ActivityNavigatorImpl> membersInjector;
  private final Provider<BaseActivity> contextProvider;

  public ActivityNavigatorImpl_Factory(MembersInjector<ActivityNavigatorImpl> membersInjector, Provider<BaseActivity> contextProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider fails
    // later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNavigatorImpl get() {  
    ActivityNavigatorImpl instance = new ActivityNavigatorImpl(contextProvider.get());
    // Member injection happens after construction, so members it sets cannot be used inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityNavigatorImpl> create(MembersInjector<ActivityNavigatorImpl> membersInjector, Provider<BaseActivity> contextProvider) {    return new ActivityNavigatorImpl_Factory(membersInjector, contextProvider);}
}
