/*
 * Hands out the ActionSingleton instance through one shared holder and stores it on first request;
 * compareAndSet keeps concurrent first callers from replacing a stored value.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyServiceHolder {
	private static final LazyServiceHolder INSTANCE = new LazyServiceHolder();
	private final AtomicReference<ActionSingleton> serviceInstance = new AtomicReference<>();

	public static LazyServiceHolder getInstance() {
		return INSTANCE;
	}

	LazyServiceHolder() {
	}

	public final ActionSingleton getService() {
		if (this.serviceInstance.get() == null) {
			this.serviceInstance.compareAndSet(null, ActionSingleton.getInstance());
		}
		return this.serviceInstance.get();
	}
}
