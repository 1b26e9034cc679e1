/*
 * Engine action that calls onStart on the lifecycle callbacks it is given.
 */
package app.core;

final class StartLifecycleCallback implements Engine {
    StartLifecycleCallback() {
    }

    @Override
    public final void invoke(LifecycleCallbacks callbacks) {
        callbacks.onStart();
    }
}
