/*
 * Builds FragmentNavigatorImpl objects in the same way. get takes a BaseFragment from
 * contextProvider, passes it to the constructor, then applies the members injector and returns the
 * instance. Each get call creates a new object.
 */
package es.telsania.mobile.android.newwapicon.common.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import javax.inject.Provider;

public final class FragmentNavigatorImpl_Factory implements Factory<FragmentNavigatorImpl> {
  private final MembersInjector<FragmentNavigatorImpl> membersInjector;
  private final Provider<BaseFragment> contextProvider;

  public FragmentNavigatorImpl_Factory(MembersInjector<FragmentNavigatorImpl> membersInjector, Provider<BaseFragment> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentNavigatorImpl get() {  
    FragmentNavigatorImpl instance = new FragmentNavigatorImpl(contextProvider.get());
    // The injector runs after the constructor, so any injected members are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create is a static shortcut that simply wraps the constructor.
   */
  public static Factory<FragmentNavigatorImpl> create(MembersInjector<FragmentNavigatorImpl> membersInjector, Provider<BaseFragment> contextProvider) {    return new FragmentNavigatorImpl_Factory(membersInjector, contextProvider);}
}
