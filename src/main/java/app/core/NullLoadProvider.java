/*
 * Registry with no decoders or encoders: every getter returns null, and empty shares one instance
 * across all type pairs.
 */
package app.core;

import java.io.File;

public final class NullLoadProvider<T, Z> implements TranscoderRegistry<T, Z> {
    private static final TranscoderRegistry<?, ?> EMPTY = new NullLoadProvider<>();

    /**
     * The cast holds for any T and Z because the shared instance has no state and every method
     * returns null.
     */
    @SuppressWarnings("unchecked")
    public static <T, Z> TranscoderRegistry<T, Z> empty() {
        return (TranscoderRegistry<T, Z>) EMPTY;
    }

    @Override
    public ResourceDecoder<File, Z> getCacheDecoder() {
        return null;
    }

    @Override
    public ResourceDecoder<T, Z> getSourceDecoder() {
        return null;
    }

    @Override
    public EncoderRegistry.Encoder<T> getSourceEncoder() {
        return null;
    }

    @Override
    public EncoderRegistry.Encoder<Z> getEncoder() {
        return null;
    }
}
