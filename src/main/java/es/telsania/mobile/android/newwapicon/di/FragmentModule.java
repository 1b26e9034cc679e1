package es.telsania.mobile.android.newwapicon.di;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.FragmentNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.fragment.BaseFragment;

import app.core.CentersView2;

/**
 * Proveedor de dependencias de capa de fragmento para componentes de Fragment
 */
public final class FragmentModule {

    /**
     * Fixed at construction. One module instance serves one fragment.
     */
    private final BaseFragment fragment;

    public FragmentModule(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment getFragment() {
        return fragment;
    }

    /**
     * Inside fragments, CentersView2 resolves to FragmentNavigatorImpl, not the activity's
     * MainNavigator.
     */
    public final CentersView2 bindNavigator(FragmentNavigatorImpl navigator) {
        return navigator;
    }

    /**
     * Requests for Navigator get the given FragmentNavigatorImpl itself.
     */
    public final Navigator provideNavigator(FragmentNavigatorImpl navigator) {
        return navigator;
    }

}
