/*
 * Loads byte-array models. The nested factory builds a loader, and each buildLoadData call wraps
 * the given array and the loader's tag in a ByteArrayFetcher.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;

/**
 * 指定 byte[] 模型的数据加载器
 */
public final class ByteArrayLoader implements QuizasView<byte[]> {

    /**
     * The default factory for {@link ByteArrayLoader}s that produce {@link InputStream}s.
     */
    public static final class ByteArrayLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public final ModelLoader<byte[], InputStream> build(Context context,
                                                    MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader();
        }
    }

    /**
     * Passed to every fetcher this loader builds; the public constructor always sets it to an
     * empty string.
     */
    private final String tag;

    public ByteArrayLoader() {
        this("");
    }

    @Deprecated
    private ByteArrayLoader(String tagForSdkInt) {
        this.tag = tagForSdkInt;
    }

    @Override
    public final DataFetcher buildLoadData(Object model,
                                                  int width, int height) {
        // The model must be a byte array, or this cast throws ClassCastException; width and height
        // are not used.
        byte[] bytes = (byte[]) model;
        return new ByteArrayFetcher(bytes, tag);
    }
}
