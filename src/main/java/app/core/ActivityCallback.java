package app.core;

import es.telsania.mobile.android.newwapicon.common.view.activity.BaseActivity;

/**
 * Work that needs the host activity; BaseFragment.runOnActivitySafe runs it only while the
 * fragment is attached to a BaseActivity.
 */
public interface ActivityCallback {
    void run(BaseActivity activity);
}
