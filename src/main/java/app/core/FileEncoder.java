/*
 * Decoder that passes a File through unchanged by wrapping it as a resource; its id is always an
 * empty string.
 */
package app.core;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

/**
 * A resource decoder for decoding File to File
 */
public final class FileEncoder implements ResourceDecoder {

    @Override
    public final Resource decode(Object source, int width, int height) throws IOException {
        // The source must already be a File; any other type fails this cast.
        File file = (File) source;
        return new FileWrapper(file);
    }

    @Override
    public final String getId() {
        return "";
    }
}
