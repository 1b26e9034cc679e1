package app.core;

import com.bumptech.glide.Glide;

public final class GifDrawableResource extends ResourceWrapper<GifDrawable> {
  public GifDrawableResource(GifDrawable gifDrawable) {
    super(gifDrawable);
  }

  @Override
  public final int getSize() {
    // Counts the data array length plus the first frame's bitmap bytes, since both stay held while
    // the resource lives.
    return wrapped.state.data.length + Util.getBitmapByteSize(wrapped.state.firstFrame);
  }

  @Override
  public final void recycle() {
    // Stopped first so the drawable no longer animates while its frame and loader are torn down
    // below.
    wrapped.stop();
    // Marks the drawable as recycled, returns its first frame to the pool and clears the frame loader.
    GifDrawable drawable = wrapped;
    drawable.isRecycled = true;
    drawable.state.bitmapPool.put(drawable.state.firstFrame);
    GifFrameLoader frameLoader = drawable.frameLoader;
    frameLoader.isRunning = false;
    if (frameLoader.current != null) {
      Glide.ˎ(frameLoader.current);
      frameLoader.current = null;
    }
    frameLoader.isCleared = true;
    drawable.frameLoader.isRunning = false;
  }
}
