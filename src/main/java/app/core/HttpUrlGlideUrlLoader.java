/*
 * Turns image URL models into UrlDataFetchers. When a model cache is present, the loader looks up
 * an equal model first and uses the cached instance in place of the one passed in. The factory
 * owns one cache of 500 entries and hands it to every loader it builds. A loader made with the
 * no-argument constructor has no cache and uses each model as given.
 */
package app.core;

import android.content.Context;

import java.io.InputStream;

/**
 * 指定 ImageUrl 模型的 URL 加载器
 */
public final class HttpUrlGlideUrlLoader implements ModelLoader {

    private final ModelCache<ImageUrl, ImageUrl> cache;

    /**
     * Factory for {@link HttpUrlGlideUrlLoader}s that share one model cache.
     */
    public static final class UrlStreamLoaderFactory implements
            ModelLoaderFactory<ImageUrl, InputStream> {

        /**
         * One cache per factory, shared by all loaders that factory builds, so equal models from
         * different loaders resolve to one cached instance.
         */
        private final ModelCache<ImageUrl, ImageUrl> cache
                = new ModelCache<>(500);

        @Override
        public final ModelLoader<ImageUrl, InputStream> build(Context context,
                                                    MultiModelLoaderFactory multiFactory) {
            return new HttpUrlGlideUrlLoader(this.cache);
        }
    }

    public HttpUrlGlideUrlLoader() {
        this(null);
    }

    public HttpUrlGlideUrlLoader(ModelCache<ImageUrl, ImageUrl> cache) {
        this.cache = cache;
    }


    @Override
    public final DataFetcher buildLoadData(Object model,
                                                  int width, int height) {
        ImageUrl imageUrl = (ImageUrl) model;
        ImageUrl url = imageUrl;
        // With a null cache the lookup is skipped and the model passed in is used as it is.
        if (cache != null) {
            ModelCache.ModelKey key = ModelCache.ModelKey.of(imageUrl);
            Object cached = cache.lruCache.map.get(key);
            ModelCache.ModelKey.KEY_QUEUE.offer(key);
            url = (ImageUrl) cached;
            // On a miss, the model stores itself under a fresh key and is used directly. On a hit,
            // the cached instance replaces it; for example, two equal ImageUrl objects both end up
            // fetching through the first one stored.
            if (url == null) {
                cache.lruCache.put(ModelCache.ModelKey.of(imageUrl), imageUrl);
                url = imageUrl;
            }
        }
        return new UrlDataFetcher(url);
    }
}
