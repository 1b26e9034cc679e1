package app.core;

import android.app.Activity;

import es.telsania.mobile.android.newwapicon.common.contracts.LifecycleInfoProvider;

/**
 * State of the application as its activities go by: the activity in front, and the passage of the
 * whole app to the background or foreground, told to the registered listeners.
 */
public interface AppRepository {

    Activity getCurrentActivity();

    /**
     * Same as {@link #getCurrentActivity()}.
     */
    Activity getActivity();

    void addListener(AppStateListener listener);

    void registerListener(AppStateListener listener);

    /**
     * Marks whether the application is still starting up.
     */
    void setStarting(boolean starting);

    boolean isStarting();

    /**
     * Receives the changes of the activity in front and of the app's plane.
     */
    interface AppStateListener extends LifecycleInfoProvider.LifecycleInfoListener {
    }
}
