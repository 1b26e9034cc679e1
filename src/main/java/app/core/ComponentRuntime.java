/*
 * Builds a registry of component definitions when constructed and hands out providers keyed by
 * interface. The constructor gathers a built-in event bus definition, the definitions from each
 * registrar and the explicit ones, and orders them with ComponentSorter. It wraps each definition
 * in a ComponentProvider, then fails fast on any unmet dependency. initializeComponents is called
 * afterward to force selected components to be created and then to replay events the bus queued
 * before that point.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class ComponentRuntime extends ComponentAccessor {
    /**
     * The factory of the built-in definition wraps this bus, and that definition is registered
     * under EventBus, Subscriber and MarkerInterface. initializeComponents later drains its
     * pending queue.
     */
    private final EventBus eventPublisher;
    private final List<ComponentDefinition<?>> componentList;
    /**
     * Holds one provider per definition, stored under each interface the definition declares. If
     * two definitions declare the same interface, the one registered later replaces the earlier
     * entry.
     */
    private final Map<Class<?>, ComponentProvider<?>> components = new HashMap<>();

    public ComponentRuntime(Executor executor, Iterable<ComponentRegistrar> iterable,
                            ComponentDefinition<?>... definitions) {
        eventPublisher = new EventBus(executor);
        List<ComponentDefinition<?>> list = new ArrayList<>();
        @SuppressWarnings("unchecked") ComponentDefinition.Builder builder = new ComponentDefinition.Builder(
                EventBus.class, new Class[]{Subscriber.class, MarkerInterface.class});
        builder.factory = Preconditions.checkNotNull(new ConstantComponent(eventPublisher),
                "Null factory");
        list.add(builder.build());
        for (ComponentRegistrar component : iterable) {
            list.addAll(component.getComponents());
        }
        Collections.addAll(list, definitions);
        // The list is frozen after sorting, so both registration and initializeComponents follow
        // the order ComponentSorter returns.
        this.componentList = Collections.unmodifiableList(ComponentSorter.sort(list));
        for (ComponentDefinition<?> definition : componentList) {
            registerComponent(definition);
        }
        // This runs only after every definition is registered, so a dependency met by a definition
        // later in the list still passes.
        validateDependencies();
    }

    @Override
    public final <T> Supplier<T> getProvider(Class<T> cls) {
        Preconditions.checkNotNull(cls, "Null interface requested.");
        // Returns null for an interface that no definition declared. The cast is unchecked.
        return (Supplier<T>) components.get(cls);
    }

    public final void initializeComponents(boolean initEagerComponents) {
        for (ComponentDefinition<?> definition : componentList) {
            // Type 1 definitions are always created here, and type 2 only when the flag is true.
            // Other types are skipped.
            if ((definition.type == 1) || ((definition.type == 2) && initEagerComponents)) {
                super.get((Class<?>) definition.interfaces.iterator().next());
            }
        }
        EventBus eventBus = eventPublisher;
        Queue queue = null;
        // The queue is detached and pending is cleared in one locked step. The detached events are
        // then replayed outside that lock.
        synchronized (eventBus) {
            if (eventBus.pending != null) {
                queue = eventBus.pending;
                eventBus.pending = null;
            }
        }
        if (queue != null) {
            Iterator it = queue.iterator();
            while (it.hasNext()) {
                LifecycleRegistry.Event event = (LifecycleRegistry.Event) it.next();
                Preconditions.checkNotNull(event);
                synchronized (eventBus) {
                    // If pending has been set again since it was cleared, the event is appended
                    // back to that queue instead of being dispatched now.
                    if (eventBus.pending != null) {
                        eventBus.pending.add(event);
                        continue;
                    }
                }
                // Subscribers are looked up per event at this point, and each one is run on its
                // own executor through an EventDispatchRunnable.
                for (Map.Entry<ConfigReadyCallback<Object>, Executor> next : eventBus.subscribersFor(event)) {
                    next.getValue().execute(new EventDispatchRunnable(next, event));
                }
            }
        }
    }

    private <T> void registerComponent(ComponentDefinition<T> component) {
        ComponentProvider<T> provider = new ComponentProvider<>(component.factory,
                new ComponentEntryPoints(component, this));
        for (Class<? super T> cls : component.interfaces) {
            components.put(cls, provider);
        }
    }

    private void validateDependencies() {
        for (ComponentDefinition<?> componentDefinition : componentList) {
            for (Dependency dependency : componentDefinition.dependencies) {
                if (!components.containsKey(dependency.anInterface)) {
                    throw new DependencyException(
                            String.format("Unsatisfied dependency for component %s: %s", componentDefinition,
                                    dependency.anInterface));
                }
            }
        }
    }
}
