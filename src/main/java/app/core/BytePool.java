/*
 * Recycles 64 KiB byte arrays through one shared instance. acquire takes a pooled array or
 * allocates a new one. release keeps an array only when it has exactly that size and the pool
 * holds fewer than 32. All queue access is synchronized on the queue itself.
 */
package app.core;

import android.util.Log;

import java.util.Queue;

public final class BytePool {
    private static final int BUFFER_SIZE = 64 * 1024;
    private static final BytePool INSTANCE = new BytePool();
    private final Queue<byte[]> pool = QueueFactory.create(0);

    private BytePool() {
    }

    public static BytePool getInstance() {
        return INSTANCE;
    }

    public final byte[] acquire() {
        byte[] buf;
        synchronized (this.pool) {
            buf = this.pool.poll();
        }
        // An empty pool never blocks or fails; it allocates, and the new array joins the pool only
        // once it is released.
        if (buf == null) {
            buf = new byte[BUFFER_SIZE];
            if (Log.isLoggable("ByteArrayPool", Log.DEBUG)) {
                Log.d("ByteArrayPool", "Created temp bytes");
            }
        }
        return buf;
    }

    public final boolean release(byte[] buffer) {
        if (buffer.length != BUFFER_SIZE) {
            return false;
        }
        synchronized (this.pool) {
            if (this.pool.size() < 32) {
                this.pool.offer(buffer);
                return true;
            }
            return false;
        }
    }
}
