/*
 * Flushable, closeable object whose flush does nothing and whose close only records that it was
 * called. Loading the class also runs a static block that builds a key pattern and a
 * byte-discarding sink.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.regex.Pattern;

public final class NullSink implements Closeable, Flushable {
    /** True once {@link #close()} has been called. */
    private boolean closed;

    static {
        // A key pattern and a sink that discards all bytes; neither is kept.
        Pattern.compile("[a-z0-9_-]{1,120}");
        new DataSink() {
            @Override
            public final void write(DataBuffer source, long byteCount) throws IOException {
                // Skipping byteCount bytes drains them from the source as if they had been
                // written.
                source.skip(byteCount);
            }

            @Override
            public final void flush() throws IOException {
            }

            @Override
            public final SinkTimeout timeout() {
                // NONE means writes through this sink carry no time limit.
                return SinkTimeout.NONE;
            }

            @Override
            public final void close() throws IOException {
            }
        };
    }

    /**
     * Synchronized on the instance, so flush and close never run at the same time.
     */
    @Override
    public final synchronized void flush() throws IOException {
    }

    @Override
    public final synchronized void close() throws IOException {
        closed = true;
    }

}
