/*
 * Supplies a single shared Glide Encoder with an empty id.
 */
package app.core;

import com.bumptech.glide.load.Encoder;

import java.io.OutputStream;

// Encoder that writes nothing and reports failure.
public final class NoOpEncoder<T> implements Encoder<T> {
    private static final NoOpEncoder<?> EMPTY = new NoOpEncoder<>();

    @Override
    public final String getId() {
        return "";
    }

    @Override
    public final boolean encode(T t, OutputStream outputStream) {
        return false;
    }

    /**
     * The unchecked cast works for any T because encode never uses its argument.
     */
    public static <T> NoOpEncoder<T> empty() {
        return (NoOpEncoder<T>) EMPTY;
    }
}
