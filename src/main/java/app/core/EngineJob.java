/*
 * Runs one decode on the source executor and delivers its outcome to resource callbacks on the
 * main thread. onResourceReady or onException stores the result and posts message 1 or 2 to a
 * shared main-looper Handler. MainThreadCallback then informs the EngineJobListener and each
 * callback not in ignoredCallbacks. Callbacks added after a delivery are answered at once from the
 * stored resource or exception.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class EngineJob implements DecodeJob.Listener {
    private static final EngineJobFactory DEFAULT_FACTORY = new EngineJobFactory();
    /**
     * One static handler serves every job; the job travels as msg.obj, so no per-instance handler
     * is needed.
     */
    private static final Handler MAIN_THREAD_HANDLER = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    public final List<ResourceCallback> callbacks = new ArrayList<>();
    public DecodeJob decodeJob;
    final ExecutorService diskCacheExecutor;
    private final EngineJobFactory engineJobFactory;
    private EngineResource<?> engineResource;
    private Exception exception;
    private Resource<?> resource;
    private final ExecutorService sourceExecutor;
    public final Key key;
    public final EngineJobListener listener;
    private final boolean isCacheable;
    /**
     * Callbacks in this set are skipped during delivery; null means none are skipped.
     */
    public Set<ResourceCallback> ignoredCallbacks;
    public boolean hasResource;
    public boolean isCancelled;
    public boolean hasException;
    /**
     * Volatile so a write in start is seen by reads from other threads.
     */
    public volatile Future<?> future;

    // Message 1 delivers a ready resource, message 2 an exception, both on the main thread.
    static final class MainThreadCallback implements Handler.Callback {
        private MainThreadCallback() {
        }

        @Override
        public final boolean handleMessage(Message msg) {
            if (1 == msg.what || 2 == msg.what) {
                EngineJob engine = (EngineJob) msg.obj;
                if (msg.what == 1) {
                    // A cancelled job recycles the decoded resource instead of delivering it.
                    if (engine.isCancelled) {
                        engine.resource.recycle();
                    } else if (engine.callbacks.isEmpty()) {
                        throw new IllegalStateException("Received a resource without any callbacks to notify");
                    } else {
                        // The EngineResource is acquired once for this delivery and once per
                        // notified callback, then released once at the end; with two callbacks and
                        // none ignored that is three acquires and one release.
                        engine.engineResource = new EngineResource<>(engine.resource, engine.isCacheable);
                        engine.hasResource = true;
                        engine.engineResource.acquire();
                        engine.listener.onEngineJobComplete(engine.key, engine.engineResource);
                        for (ResourceCallback cb : engine.callbacks) {
                            if (!(engine.ignoredCallbacks != null ? engine.ignoredCallbacks.contains(cb) : false)) {
                                engine.engineResource.acquire();
                                cb.onResourceReady(engine.engineResource);
                            }
                        }
                        engine.engineResource.release();
                    }
                } else if (engine.isCancelled) {
                    return true;
                } else {
                    if (engine.callbacks.isEmpty()) {
                        throw new IllegalStateException("Received an exception without any callbacks to notify");
                    }
                    engine.hasException = true;
                    // The listener gets a null resource to mark the job finished without a result.
                    engine.listener.onEngineJobComplete(engine.key, null);
                    for (ResourceCallback cb2 : engine.callbacks) {
                        if (!(engine.ignoredCallbacks != null ? engine.ignoredCallbacks.contains(cb2) : false)) {
                            cb2.onException(engine.exception);
                        }
                    }
                }
                return true;
            }
            // Other message codes fall through to the Handler's normal processing.
            return false;
        }
    }

    static final class EngineJobFactory {
    }

    public EngineJob(Key newKey, ExecutorService newDiskCacheExecutor, ExecutorService newSourceExecutor, boolean newIsCacheable, EngineJobListener newListener) {
        this(newKey, newDiskCacheExecutor, newSourceExecutor, newIsCacheable, newListener, DEFAULT_FACTORY);
    }

    private EngineJob(Key newKey, ExecutorService newDiskCacheExecutor, ExecutorService newSourceExecutor, boolean newIsCacheable, EngineJobListener newListener, EngineJobFactory engineFactory) {
        this.key = newKey;
        this.diskCacheExecutor = newDiskCacheExecutor;
        this.sourceExecutor = newSourceExecutor;
        this.isCacheable = newIsCacheable;
        this.listener = newListener;
        this.engineJobFactory = engineFactory;
    }

    @Override
    public final void start(DecodeJob decodeJob) {
        // The DecodeJob runs on the source executor, and the returned future is kept in the job.
        this.future = this.sourceExecutor.submit(decodeJob);
    }

    public final void addCallback(ResourceCallback cb) {
        // Must run on the main thread, the thread that sets hasResource and hasException during
        // delivery; a late callback is answered immediately, an early one queued.
        Util.assertMainThread();
        if (this.hasResource) {
            cb.onResourceReady(this.engineResource);
        } else if (this.hasException) {
            cb.onException(this.exception);
        } else {
            this.callbacks.add(cb);
        }
    }

    @Override
    public final void onResourceReady(Resource<?> newResource) {
        // The resource is stored before the message is posted, so the handler reading msg.obj on
        // the main thread finds it set.
        this.resource = newResource;
        MAIN_THREAD_HANDLER.obtainMessage(1, this).sendToTarget();
    }

    @Override
    public final void onException(Exception e) {
        this.exception = e;
        MAIN_THREAD_HANDLER.obtainMessage(2, this).sendToTarget();
    }
}
