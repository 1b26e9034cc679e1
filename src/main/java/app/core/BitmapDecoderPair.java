/*
 * Decodes an ImageStreamData into a DecodeResult that holds either an animated GIF resource or a
 * Bitmap resource. decode reads the stream header to choose the GIF path. It falls back to the
 * bitmap decoder when the image is not a GIF or the GIF decoder returns null, and it wraps any
 * result in a ResultWrapper. A pooled byte array backs the buffered stream for the length of one
 * decode. getId joins the ids of both decoders.
 */
package app.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoderPair implements ResourceDecoder {
    private static final NoOpMarker DEFAULT_MARKER = new NoOpMarker();
    private static final DefaultFactory DEFAULT_FACTORY = new DefaultFactory();
    private final ResourceDecoder<InputStream, GifDrawable> gifDecoder;
    private final ResourceDecoder<ImageStreamData, Bitmap> bitmapDecoder;
    private final BitmapPool byteArrayPool;
    private final DefaultFactory factory;
    private final NoOpMarker marker;
    /**
     * Built from both decoder ids on the first getId call and reused after that.
     */
    private String cachedId;

    @Override
    public final Resource<DecodeResult> decode(Object source, int width, int height) throws IOException {
        return decodeStream((ImageStreamData) source, width, height);
    }

    static final class NoOpMarker {
    }

    static final class DefaultFactory {
    }

    public BitmapDecoderPair(ResourceDecoder<ImageStreamData, Bitmap> bitmapDecoder, ResourceDecoder<InputStream, GifDrawable> gifDecoder, BitmapPool byteArrayPool) {
        this(bitmapDecoder, gifDecoder, byteArrayPool, DEFAULT_FACTORY, DEFAULT_MARKER);
    }

    private BitmapDecoderPair(ResourceDecoder<ImageStreamData, Bitmap> bitmapDecoder, ResourceDecoder<InputStream, GifDrawable> gifDecoder, BitmapPool byteArrayPool, DefaultFactory factory, NoOpMarker marker) {
        this.bitmapDecoder = bitmapDecoder;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
        this.factory = factory;
        this.marker = marker;
    }

    private Resource<DecodeResult> decodeStream(ImageStreamData source, int width, int height) throws IOException {
        DecodeResult result;
        // The buffer goes back to the pool in the finally block, so it is released even when
        // header parsing or a decoder throws.
        BytePool pool = BytePool.getInstance();
        byte[] buffer = pool.acquire();
        try {
            if (source.stream != null) {
                InputStream is = source.stream;
                is = new BufferedStream(is, buffer);
                // Marking before header parsing lets reset rewind the stream, so the chosen
                // decoder starts at the first byte. The reset needs the parser to read no more
                // than 2048 bytes past the mark.
                is.mark(2048);
                ImageHeaderParser.ImageType type = new ImageHeaderParser(is).getType();
                is.reset();
                result = null;
                if (type == ImageHeaderParser.ImageType.GIF) {
                    Resource<GifDrawable> gifResource = this.gifDecoder.decode(is, width, height);
                    if (gifResource != null) {
                        GifDrawable drawable = gifResource.get();
                        // A GIF with more than one frame is kept as an animation. A single-frame
                        // GIF is passed on as a Bitmap resource built from the loader's frame
                        // buffer and the byte array pool.
                        if (drawable.state.frameLoader.frameCount > 1) {
                            result = new DecodeResult(null, gifResource);
                        } else {
                            Resource<Bitmap> bitmapResource = new GifFrameResource(drawable.loader.frameBuffer, this.byteArrayPool);
                           result = new DecodeResult(bitmapResource, null);
                        }
                    }
                }

                // Reached for non-GIF types and when the GIF decoder returned null; the wrapped
                // stream has been reset and keeps the original descriptor.
                if (result == null) {
                    ImageStreamData wrapped = new ImageStreamData(is, source.descriptor);
                    result = this.decodeBitmap(wrapped, width, height);
                }
            } else {
                // With no stream, the unchanged source goes straight to the bitmap decoder and no
                // header check is done.
                result = this.decodeBitmap(source, width, height);
            }
        } finally {
            pool.release(buffer);
        }

        if (result != null) {
            return new ResultWrapper(result);
        } else {
            return null;
        }
    }

    private DecodeResult decodeBitmap(ImageStreamData data, int width, int height) throws IOException {
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(data, width, height);
        return bitmapResource != null ? new DecodeResult(bitmapResource, null) : null;
    }

    @Override
    public final String getId() {
        if (cachedId == null) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.gifDecoder.getId()).append(this.bitmapDecoder.getId());
            cachedId = builder.toString();
        }

        return cachedId;
    }
}
