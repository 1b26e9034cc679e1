/*
 * Each callback writes one debug line with the activity's simple class name and changes no state,
 * so dropping or reordering this registration affects only the log.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Last of the lifecycle callbacks ApplicationModule registers: it writes each activity lifecycle
 * step to the debug log.
 */
public class AppCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Named after the runtime class, so a subclass logs under its own name.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the simple class name is logged, so two activities of the same class look
        // identical, and savedInstanceState is never read.
        logger.debug("onActivityCreated {}", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        logger.debug("onActivityStarted {}", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        logger.debug("onActivityResumed {}", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        logger.debug("onActivityPaused {}", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        logger.debug("onActivityStopped {}", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // outState is neither read nor written, so the activity's saved state is untouched.
        logger.debug("onActivitySaveInstanceState {}", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        logger.debug("onActivityDestroyed {}", activity.getClass().getSimpleName());
    }
}
