package app.core;

/**
 * A listener that provides lifecycle methods
 */
public interface LifecycleCallbacks {
    /**
     * Called when the component is started
     */
    void onStart();
    /**
     * Called when the lifecycle has stopped
     */
    void onStop();
    /**
     * Called once the component is destroyed
     */
    void onDestroy();
}
