package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class CenterCropTransformation extends BitmapTransformation {
    public CenterCropTransformation(final BitmapPool bitmapPool) {
        super(bitmapPool);
    }

    @Override
    protected Bitmap transform(final BitmapPool pool, final Bitmap toTransform, final int outWidth, final int outHeight) {
        // A bitmap of the target size is taken from the pool up front. It falls back to ARGB_8888
        // when the source has no config.
        final Bitmap result = pool.get(outWidth, outHeight, toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888);

        Bitmap toReuse = toTransform;
        if (toReuse != null) { // only center crop if we have a valid image
            if (toReuse.getWidth() != outWidth || toReuse.getHeight() != outHeight) { // fit the bitmap to the output size required; an image of that size is returned as is
                float dx = 0, dy = 0; // the left, top coordinate to draw the matrix
                final Matrix m = new Matrix();

                // Compares aspect ratios by cross-multiplying, so no division is needed. Example:
                // a 200x100 source for a 100x100 output gives 20000 > 10000, so it is wider. The
                // scale is 100/100 = 1.0 and dx = (100 - 200) * 0.5 = -50, which shifts the image
                // left by 50 to center it.
                if (toReuse.getWidth() * outHeight > toReuse.getHeight() * outWidth) { // the image is relatively wider than the output
                    // scale the image to the output height and center it horizontally
                    final float scale = (float)outHeight / (float)toReuse.getHeight();
                    dx = (outWidth - toReuse.getWidth() * scale) * 0.5f;
                    m.setScale(scale, scale);
                } else {
                    final float scale = (float)outWidth / (float)toReuse.getWidth();
                    dy = (outHeight - toReuse.getHeight() * scale) * 0.5f;
                    m.setScale(scale, scale);
                }

                // Offsets are converted to whole pixels before translating.
                m.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));

                // Allocates a new bitmap when the pool returned none.
                final Bitmap returnResult = (result != null) ? result : Bitmap.createBitmap(outWidth, outHeight, (toReuse.getConfig() != null) ? toReuse.getConfig() : Bitmap.Config.ARGB_8888);
                // setHasAlpha exists only from API 12 onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 && returnResult != null) {
                    returnResult.setHasAlpha(toReuse.hasAlpha());
                }
                final Canvas canvas = new Canvas(returnResult);
                final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
                canvas.drawBitmap(toReuse, m, paint);

                toReuse = returnResult;
            }
        }

        // If the pooled bitmap ended up unused (no crop was needed or there was no input), it is
        // handed back to the pool. It is recycled only if the pool refuses it.
        if (result != null && result != toReuse && !pool.put(result)) {
            result.recycle();
        }

        return toReuse;
    }

    @Override
    public String getId() {
        return "CenterCrop.com.bumptech.glide.load.resource.bitmap";
    }
}
