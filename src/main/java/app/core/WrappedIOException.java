/*
 * Unchecked wrapper that carries an IOException both as its cause and in a public field. It also
 * offers a helper that attaches suppressed exceptions when the runtime provides addSuppressed.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps an {@link IOException} in an unchecked exception.
 */
public final class WrappedIOException extends RuntimeException {
    private static final Method addSuppressedMethod;

    static {
        Method method = null;
        try {
            method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        } catch (Exception ignored) {
            // addSuppressed is looked up reflectively; it may be missing on older runtimes.
        }
        // A null method makes tryAddSuppressed do nothing.
        addSuppressedMethod = method;
    }

    public IOException ioException;

    public WrappedIOException(IOException throwable) {
        super(throwable);

        ioException = throwable;
    }

    static void tryAddSuppressed(IOException target, IOException suppressed) {
        if (addSuppressedMethod != null) {
            try {
                // Failures of the reflective call are ignored, which leaves the target without the
                // suppressed entry.
                addSuppressedMethod.invoke(target, suppressed);
            } catch (InvocationTargetException | IllegalAccessException ignored) {
            }
        }
    }
}
