/*
 * Builds one set of GIF coders at construction and returns the same instances on every call. The
 * stream decoder gets the context and the bitmap pool. The file decoder delegates to that stream
 * decoder. The GifDrawable encoder is given the same pool, so decoding and encoding work against
 * one pool. The getter names do not match what they return: getStreamDecoderFactory returns the
 * StreamEncoder, so check the return type before swapping one getter for another.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

public final class GifLoaderFactory implements TranscoderRegistry<InputStream, GifDrawable> {
  private final StreamGifDecoder streamDecoder;
  private final FileGifDecoder<GifDrawable> fileDecoder;
  private final GifDrawableEncoder gifEncoder;
  private final StreamEncoder streamEncoder;

  public GifLoaderFactory(Context context, BitmapPool bitmapPool) {
    this.streamDecoder = new StreamGifDecoder(context, bitmapPool);
    this.fileDecoder = new FileGifDecoder<>(streamDecoder);
    this.gifEncoder = new GifDrawableEncoder(bitmapPool);
    this.streamEncoder = new StreamEncoder();
  }

  @Override
  public final ResourceDecoder<File, GifDrawable> getFileLoaderFactory() {
    return fileDecoder;
  }

  @Override
  public final ResourceDecoder<InputStream, GifDrawable> getStreamLoaderFactory() {
    return streamDecoder;
  }

  @Override
  public final EncoderRegistry.Encoder<InputStream> getStreamDecoderFactory() {
    return streamEncoder;
  }

  @Override
  public final EncoderRegistry.Encoder<GifDrawable> getDecoderFactory() {
    return gifEncoder;
  }
}
