/*
 * Bundles the coders used when loading an InputStream into a File. The file-side decoder passes a
 * File through unchanged, the source-side decoder always throws, the source encoder is an
 * InputStreamEncoder, and the file encoder is an empty one. Callers must not decode straight from
 * the source stream, as the thrown Error explains.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 默认 InputStream 到 File 的加解码器
 */

public final class StreamFileLoadProvider implements TranscoderRegistry<InputStream, File> {

    /**
     * Static, so one instance is shared by every provider; it holds no state.
     */
    private static final ThrowingDecoder defaultEncoder = new ThrowingDecoder();
    private final ResourceDecoder<File, File> fileEncoder = new FileEncoder();

    private final Encoders.Encoder<InputStream> sourceFetcher = new InputStreamEncoder();

    @Override
    public final ResourceDecoder<File, File> getFileEncoder() {
        return fileEncoder;
    }

    @Override
    public final ResourceDecoder<InputStream, File> getSourceEncoder() {
        return defaultEncoder;
    }

    @Override
    public final Encoders.Encoder<InputStream> getSourceFetcher() {
        return sourceFetcher;
    }

    @Override
    public final Encoders.Encoder<File> getFileFetcher() {
        // An empty encoder, so no File is encoded through this provider.
        return NullEncoder.empty();
    }

    /**
     * A {@link ResourceDecoder} that always throws, because a File cannot be decoded from an
     * InputStream by default.
     */
    static final class ThrowingDecoder implements ResourceDecoder {

        @Override
        public final String getId() {
            return "";
        }

        @Override
        public final Resource decode(Object source, int width, int height) throws IOException {
            // An Error rather than an IOException, so code that catches IOException does not
            // swallow it.
            throw new Error("You cannot decode a File from an InputStream by default, try "
                    + "either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or "
                    + "#decoder(ResourceDecoder) to replace this Decoder");
        }
    };
}
