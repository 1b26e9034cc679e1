/*
 * Turns a decoded Bitmap resource into a drawable resource: the bitmap is wrapped in an
 * AppBitmapDrawable bound to the stored Resources, then returned inside a BitmapDrawableResource
 * that also holds the shared BitmapPool.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;

public final class BitmapDrawableTranscoder implements Transformer<Bitmap, AppBitmapDrawable> {
    private final Resources resources;
    private final BitmapPool bitmapPool;

    public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this.resources = resources;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource<AppBitmapDrawable> transform(Resource<Bitmap> toTranscode) {
        AppBitmapDrawable drawable = new AppBitmapDrawable(this.resources, toTranscode.get());
        return new BitmapDrawableResource(drawable, this.bitmapPool);
    }

    /**
     * EngineKey compares and hashes transcoders by this name, so changing the text changes which
     * in-memory keys count as equal.
     */
    @Override
    public final String getName() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
