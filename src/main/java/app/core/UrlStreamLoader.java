/*
 * Loads URL models as input streams by delegating to an ImageUrl-to-stream loader.
 */
package app.core;

import dagger.internal.Factory;
import android.content.Context;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader extends UrlModelLoader<InputStream> {
    public UrlStreamLoader(ModelLoader<ImageUrl, InputStream> modelLoader) {
        super(modelLoader);
    }

    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> build(Context context, MultiModelLoaderFactory multiFactory) {
            // The factory asks the multi-factory for the ImageUrl to InputStream loader and wraps
            // it, so URL handling reuses that loader.
            return new UrlStreamLoader(multiFactory.buildModelLoader(ImageUrl.class, InputStream.class));
        }
    }
}
