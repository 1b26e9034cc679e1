package app.core;

import android.arch.lifecycle.Lifecycle;

/**
 * A class that has a {@link Lifecycle}.
 */
public interface LifecycleOwner {

    /**
     * LifecycleFragment forwards events only when this returns a LifecycleRegistry.
     */
    Lifecycle getLifecycle();
}
