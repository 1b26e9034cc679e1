/*
 * Adapts the lifecycle tracking of its parent class to AppRepository: both activity getters return
 * currentActivity(), both listener methods call registerLifecycleInfoListener, and only the
 * starting flag is kept in this class.
 */
package app.core;

import android.app.Activity;

import es.telsania.mobile.android.newwapicon.common.utils.LifecycleInfoProviderImpl;

/**
 * Tracks the activities through the application's lifecycle callbacks (registered by
 * ApplicationModule) and serves them as the app's {@link AppRepository}.
 */
public class ActivityTracker extends LifecycleInfoProviderImpl implements AppRepository {

    /**
     * Volatile so a value set on one thread is seen by readers on another; nothing else guards it,
     * and it starts false.
     */
    private volatile boolean starting;

    @Override
    public Activity getCurrentActivity() {
        return currentActivity();
    }

    @Override
    public Activity getActivity() {
        return currentActivity();
    }

    @Override
    public void addListener(AppStateListener listener) {
        registerLifecycleInfoListener(listener);
    }

    @Override
    public void registerListener(AppStateListener listener) {
        registerLifecycleInfoListener(listener);
    }

    @Override
    public void setStarting(boolean starting) {
        this.starting = starting;
    }

    @Override
    public boolean isStarting() {
        return starting;
    }
}
