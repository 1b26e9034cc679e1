/*
 * Lets the GIF decoder borrow bitmaps from a BitmapPool and give them back to it.
 */
package app.core;

import android.graphics.Bitmap;

final class BitmapPoolAdapter implements GifDecoder.BitmapProvider {
  private final BitmapPool bitmapPool;

  public BitmapPoolAdapter(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final Bitmap getBitmap(int minWidth, int minHeight, Bitmap.Config config) {
    return bitmapPool.get(minWidth, minHeight, config);
  }

  @Override
  public final void putBitmap(Bitmap bitmap) {
    // A bitmap the pool refuses is recycled here, so its pixel memory is released at once and not
    // kept by anyone.
    if (!bitmapPool.put(bitmap)) {
      bitmap.recycle();
    }
  }
}
