/*
 * Model loader that turns Uri models into ParcelFileDescriptor data. It gives BaseModelLoader an
 * ImageUrl loader plus fetchers for plain URIs and for asset paths.
 */
package app.core;

import dagger.internal.Factory;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class UriModelLoader extends BaseModelLoader<ParcelFileDescriptor> implements QuizasView<Uri> {

    public UriModelLoader(Context context, ModelLoader<ImageUrl, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    @Override
    public final DataFetcher<ParcelFileDescriptor> createFetcher(Context context, Uri model) {
        return new UriParcelFetcher(context, model);
    }

    @Override
    public final DataFetcher<ParcelFileDescriptor> createAssetFetcher(Context context, String modelPath) {
        // Assets are read through the application context's AssetManager rather than the given
        // context directly.
        AssetManager assets = context.getApplicationContext().getAssets();
        return new AssetParcelFetcher(assets, modelPath);
    }

    /**
     * Gets the ImageUrl-to-ParcelFileDescriptor loader from the multi-model factory, so the new
     * loader reuses whatever that factory registers for those types.
     */
    public static final class Factory implements ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<Uri, ParcelFileDescriptor> build(Context context, MultiModelLoaderFactory multiFactory) {
            ModelLoader<ImageUrl, ParcelFileDescriptor> urlLoader = multiFactory.build(ImageUrl.class, ParcelFileDescriptor.class);

            return new UriModelLoader(context, urlLoader);
        }
    }
}
