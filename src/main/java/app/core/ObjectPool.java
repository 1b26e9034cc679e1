/*
 * Keeps a queue of reusable objects: acquire takes one from the queue, or builds a new one through
 * the subclass's create when the queue is empty. The constructor uses a bounded queue of capacity
 * 1024 when the platform supports it, and a ConcurrentLinkedQueue otherwise. It then schedules a
 * periodic task on a worker that compares the queue size with minSize and maxSize, and either adds
 * created objects or polls surplus ones.
 */
package app.core;

import rx.schedulers.Schedulers;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ObjectPool<T> {
    private int minSize = 0;
    Queue<T> queue;
    private final long keepAliveSeconds;
    private int maxSize = 0;
    private final AtomicReference<Scheduler.Worker> subscription;

    protected abstract T create();

    /**
     * An empty queue makes poll return null, and that null is what triggers create.
     */
    public final T acquire() {
        T object = queue.poll();
        if (object == null) {
            object = create();
        }
        return object;
    }

    public ObjectPool() {
        this((byte) 0);
    }

    private ObjectPool(byte unused) {
        this.keepAliveSeconds = 67L;
        this.subscription = new AtomicReference<>();

        if (Platform.isBoundedQueueSupported()) {
            queue = new BoundedQueue<T>(Math.max(0, 1024));
        } else queue = new ConcurrentLinkedQueue<>();

        final Scheduler.Worker worker = Schedulers.defaultScheduler().createWorker();
        if (subscription.compareAndSet(null, worker))
            // Periodically refills or trims the pool
            worker.schedulePeriodically(new Action() {
                @Override
                public final void call() {
                    int size = queue.size();
                    if (size < minSize)
                        for (int diff = 0 - size , i = 0; i < diff; i++)
                            queue.add(create());
                    else if (size > maxSize) {
                        for (int diff = size - maxSize, i = 0; i < diff; i++)
                            queue.poll();
                    }
                }
            }, TimeUnit.SECONDS);
        else worker.unsubscribe();
    }
}
