/*
 * Declares a fragment-scoped Dagger component that depends on ApplicationComponent, so
 * FragmentModule can use the objects that component exposes, and that provides a Navigator and a
 * BaseFragment.
 */
package es.telsania.mobile.android.newwapicon.di.components;

import dagger.Component;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;
import es.telsania.mobile.android.newwapicon.di.FragmentModule;
import es.telsania.mobile.android.newwapicon.di.scopes.FragmentScope;

/**
 * Component for the fragments
 */

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Navigator navigator();

    BaseFragment fragmentContext();
}
