/*
 * Holds the BaseActivity given to its constructor and exposes it. It also binds navigator
 * interfaces by returning the supplied objects unchanged: a MainNavigator answers CentersView2
 * requests and an ActivityNavigatorImpl answers Navigator requests.
 */
package es.telsania.mobile.android.newwapicon.di;

import es.telsania.mobile.android.newwapicon.common.contracts.Navigator;
import es.telsania.mobile.android.newwapicon.common.view.ActivityNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import app.core.CentersView2;
import app.core.MainNavigator;

public final class ActivityModule {


    public final BaseActivity getActivity() {
        return activity;
    }

    /**
     * Set once in the constructor, so getActivity returns the activity the module was built with.
     */
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    public final CentersView2 bindNavigator(MainNavigator navigator) {
        return navigator;
    }

    /**
     * Requests for Navigator get the given ActivityNavigatorImpl itself.
     */
    public final Navigator provideNavigator(ActivityNavigatorImpl navigator) {
        return navigator;
    }

}
