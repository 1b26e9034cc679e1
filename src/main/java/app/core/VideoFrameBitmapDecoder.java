/*
 * Decodes one video frame from a file descriptor into a Bitmap resource, and also holds the
 * response converters that PrimitiveConverterFactory hands to Retrofit. decode reads the frame
 * with MediaMetadataRetriever, always releases the retriever and closes the descriptor, and wraps
 * a non-null frame together with the bitmap pool. Each converter reads the whole body as a string
 * and parses it, and each is used through one shared static instance.
 */
package app.core;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class VideoFrameBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final VideoOptions options;
    private final BitmapPool bitmapPool;
    private Cache cache;

    public VideoFrameBitmapDecoder(BitmapPool bitmapPool, Cache cache) {
        this(new VideoOptions(), bitmapPool, cache);
    }

    private VideoFrameBitmapDecoder(VideoOptions options, BitmapPool bitmapPool, Cache cache) {
        this.options = options;
        this.bitmapPool = bitmapPool;
        this.cache = cache;
    }

    @Override
    public String getId() {
        return "FileDescriptorBitmapDecoder." + "com.bumptech.glide.load.data.bitmap";
    }

    @Override
    public Resource<Bitmap> decode(ParcelFileDescriptor resource, int width, int height)
            throws IOException {
        VideoOptions options = this.options;

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

        final Bitmap frame;
        try {
            mediaMetadataRetriever.setDataSource(resource.getFileDescriptor());

            // A non-negative frameTimeMicros asks for a frame at that time; a negative value
            // leaves the frame choice to the retriever's default.
            if (options.frameTimeMicros >= 0) {
                frame = mediaMetadataRetriever.getFrameAtTime(options.frameTimeMicros);
            } else {
                frame = mediaMetadataRetriever.getFrameAtTime();
            }
        } finally {
            // The nested finally closes the descriptor even if release throws, and both steps run
            // even when setDataSource or frame extraction fails.
            try {
                mediaMetadataRetriever.release();
            } finally {
                resource.close();
            }
        }

        BitmapPool pool = this.bitmapPool;
        // The retriever can yield no frame; in that case null is returned instead of an empty
        // resource, and the caller must handle it.
        if (frame == null) {
            return null;
        }

        return new GifFrameResource(frame, pool);
    }

    static final class ShortConverter implements Converter<ResponseBodyReader, Short> {
        static final ShortConverter INSTANCE = new ShortConverter();

        @Override
        public final Short convert(ResponseBodyReader reader) throws IOException {
            // Parses the body as a decimal short; text outside -32768..32767, such as "40000", or
            // non-numeric text throws NumberFormatException.
            return Short.valueOf(reader.readString());
        }
    }

    static final class LongConverter implements Converter<ResponseBodyReader, Long> {
        static final LongConverter INSTANCE = new LongConverter();

        @Override
        public final Long convert(ResponseBodyReader reader) throws IOException {
            // Long.valueOf accepts only an optional sign and decimal digits, so a body like "12.5"
            // throws NumberFormatException.
            return Long.valueOf(reader.readString());
        }
    }

    static final class IntegerConverter implements Converter<ResponseBodyReader, Integer> {
        static final IntegerConverter INSTANCE = new IntegerConverter();

        @Override
        public final Integer convert(ResponseBodyReader reader) throws IOException {
            // A body with surrounding whitespace, such as " 7", fails to parse, because
            // Integer.valueOf does not trim.
            return Integer.valueOf(reader.readString());
        }
    }

    static final class FloatConverter implements Converter<ResponseBodyReader, Float> {
        static final FloatConverter INSTANCE = new FloatConverter();

        @Override
        public final Float convert(ResponseBodyReader reader) throws IOException {
            // Float.valueOf trims whitespace and accepts forms like "1e3" or "NaN"; for example,
            // "1e3" gives 1000.0.
            return Float.valueOf(reader.readString());
        }
    }

    static final class DoubleConverter implements Converter<ResponseBodyReader, Double> {
        static final DoubleConverter INSTANCE = new DoubleConverter();

        @Override
        public final Double convert(ResponseBodyReader reader) throws IOException {
            return Double.valueOf(reader.readString());
        }
    }


    static final class CharacterConverter implements Converter<ResponseBodyReader, Character> {
        static final CharacterConverter INSTANCE = new CharacterConverter();

        @Override
        public final Character convert(ResponseBodyReader reader) throws IOException {
            String value = reader.readString();
            // For example, a body "ab" fails here with length 2, and an empty body fails with
            // length 0.
            if (value.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + value.length());
            }
            return value.charAt(0);
        }
    }

    static final class ByteConverter implements Converter<ResponseBodyReader, Byte> {
        static final ByteConverter INSTANCE = new ByteConverter();

        @Override public Byte convert(ResponseBodyReader reader) throws IOException {
            // Byte values span -128..127, so a body of "200" throws NumberFormatException.
            return Byte.valueOf(reader.readString());
        }
    }

    static final class BooleanConverter implements Converter<ResponseBodyReader, Boolean> {
        static final BooleanConverter INSTANCE = new BooleanConverter();

        @Override
        public final Boolean convert(ResponseBodyReader reader) throws IOException {
            // Boolean.valueOf never throws: only "true", in any letter case, gives true, and
            // anything else, including "1" or "yes", gives false.
            return Boolean.valueOf(reader.readString());
        }
    }

    static final class StringConverter implements Converter<ResponseBodyReader, String> {
        static final StringConverter INSTANCE = new StringConverter();

        @Override
        public final String convert(ResponseBodyReader reader) throws IOException {
            return reader.readString();
        }
    }


}
