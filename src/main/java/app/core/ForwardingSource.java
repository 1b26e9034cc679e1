/*
 * Okio Source decorator that passes reads, timeout and close to a wrapped Source. Subclasses
 * override read to observe or change the bytes, while timeout stays final.
 */
package app.core;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    private final Source delegate;

    public ForwardingSource(Source delegate) {
        // Rejecting null here lets every later call use the delegate without checks.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
    }
}
