/*
 * Applies a bitmap transformation to a GIF by transforming only its first frame. The frame is
 * wrapped in a GifFrameResource and transformed. If the result differs, a new GifDrawable is built
 * from the original drawable, the new frame and the transformation. Its id is the wrapped
 * transformation's id.
 */
package app.core;

import android.graphics.Bitmap;

public final class GifBitmapWrapperTransformation implements Transformation<GifDrawable> {
    private final Transformation<Bitmap> bitmapTransformation;
    private final BitmapPool bitmapPool;

    public GifBitmapWrapperTransformation(Transformation<Bitmap> transformation, BitmapPool bitmapPool) {
        this.bitmapTransformation = transformation;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource<GifDrawable> transform(Resource<GifDrawable> resource, int width, int height) {
        GifDrawable gifDrawable = resource.get();
        Bitmap firstFrame = resource.get().state.firstFrame;
        GifFrameResource gifFrameResource = new GifFrameResource(firstFrame, this.bitmapPool);
        Resource<Bitmap> transform = this.bitmapTransformation.transform(gifFrameResource, width, height);
        Bitmap bitmap = transform.get();
        // An unchanged frame returns the input resource itself, with no new drawable.
        if (bitmap.equals(firstFrame)) {
            return resource;
        }
        return new GifDrawableResource(new GifDrawable(gifDrawable, bitmap, this.bitmapTransformation));
    }

    @Override
    public final String getId() {
        return this.bitmapTransformation.getId();
    }
}
