/*
 * Thread-safe set of listeners: every method locks the registry, and the LinkedHashSet keeps the
 * order of first registration and ignores a second register of the same listener.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    private final Set<Listener> listeners;

    public ListenerRegistry() {
        this.listeners = new LinkedHashSet<>();
    }

    public final synchronized void register(Listener listener) {
        this.listeners.add(listener);
    }

    public final synchronized void unregister(Listener listener) {
        this.listeners.remove(listener);
    }

    public final synchronized boolean isRegistered(Listener listener) {
        return this.listeners.contains(listener);
    }
}
