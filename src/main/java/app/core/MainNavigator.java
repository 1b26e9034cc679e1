/*
 * Navigator tied to one injected BaseActivity, which it exposes to the base class through
 * getBaseActivity.
 */
package app.core;

import es.telsania.mobile.android.newwapicon.common.view.AbstractNavigatorImpl;
import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

import javax.inject.Inject;

public final class MainNavigator extends AbstractNavigatorImpl {
    private BaseActivity activity;

    @Inject
    public MainNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return activity;
    }
}
