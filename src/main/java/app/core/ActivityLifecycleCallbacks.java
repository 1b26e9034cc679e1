/*
 * Callback contract for activity lifecycle events, one method per stage, each receiving the
 * activity and, for creation and state saving, its Bundle.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleCallbacks {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
