/*
 * Limits a ComponentAccessor to the interfaces that a component definition declares as
 * dependencies. get rejects any other class. When MarkerInterface is requested, get returns the
 * delegate's instance wrapped in RestrictedDependencies together with the definition's extra
 * dependency set. getProvider delegates only for classes in the providable set and throws
 * IllegalArgumentException for the rest.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class ComponentEntryPoints extends ComponentAccessor {
    private final Set<Class<?>> requestable;
    private final Set<Class<?>> providable;
    private final Set<Class<?>> extraDependencies;
    private final ComponentAccessor delegate;

    ComponentEntryPoints(ComponentDefinition<?> componentDefinition, ComponentAccessor delegate) {
        Set<Class<?>> requestable = new HashSet<>();
        final Set<Class<?>> providable = new HashSet<>();
        for (Dependency dependency : componentDefinition.dependencies) {
            requestable.add(dependency.anInterface);

        }

        // MarkerInterface becomes requestable only when the definition has extra dependencies;
        // with none, get(MarkerInterface.class) throws IllegalArgumentException.
        if (!componentDefinition.extraDependencies.isEmpty()) {
            requestable.add(MarkerInterface.class);
        }

        this.requestable = Collections.unmodifiableSet(requestable);
        this.providable = Collections.unmodifiableSet(providable);
        this.extraDependencies = componentDefinition.extraDependencies;
        this.delegate = delegate;
    }

    @Override
    public final <T> T get(Class<T> cls) {
        if (!requestable.contains(cls)) {
            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", cls));
        }

        T implementation = delegate.get(cls);
        if (!cls.equals(MarkerInterface.class)) {
            return implementation;
        }

        return (T) new RestrictedDependencies(extraDependencies, (MarkerInterface) implementation);
    }

    @Override
    public final <T> Supplier<T> getProvider(Class<T> cls) {
        if (!providable.contains(cls)) {
            throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", cls));
        }

        return delegate.getProvider(cls);
    }

    /**
     * Pairs the allowed extra-dependency classes with the delegate's MarkerInterface instance.
     */
    static final class RestrictedDependencies
            implements MarkerInterface {

        private final Set<Class<?>> allowed;
        private final MarkerInterface delegate;

        public RestrictedDependencies(Set<Class<?>> allowed, MarkerInterface delegate) {
            this.allowed = allowed;
            this.delegate = delegate;
        }

    }
}
