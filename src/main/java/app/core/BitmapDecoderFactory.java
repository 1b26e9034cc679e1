/*
 * Bundles the objects that turn a ParcelFileDescriptor into a Bitmap: a File decoder wrapping a
 * stream decoder, a video-frame decoder for descriptors, a Bitmap encoder and an encoder for the
 * source descriptor. The two-argument constructor builds all four once, and the getters hand out
 * those same instances on every call.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class BitmapDecoderFactory implements CodecProvider<ParcelFileDescriptor, Bitmap> {
    private ResourceDecoder<File, Bitmap> fileLoader;
    private VideoFrameBitmapDecoder descriptorLoader;
    private BitmapEncoder bitmapDecoder;
    private Encoder<ParcelFileDescriptor> descriptorEncoder;

    @Override
    public final Encoder<Bitmap> getBitmapEncoder() {
        return this.bitmapDecoder;
    }

    @Override
    public final Encoder<ParcelFileDescriptor> getDescriptorEncoder() {
        return this.descriptorEncoder;
    }

    @Override
    public final ResourceDecoder<File, Bitmap> getFileLoader() {
        return this.fileLoader;
    }

    @Override
    public final ResourceDecoder<ParcelFileDescriptor, Bitmap> getDescriptorLoader() {
        return this.descriptorLoader;
    }

    /**
     * Leaves every field null, so all four getters return null on an instance built this way.
     */
    BitmapDecoderFactory() {
    }

    public BitmapDecoderFactory(BitmapPool bitmapPool, DecodeFormat decodeFormat) {
        this.fileLoader = new FileToStreamDecoder<>(new StreamBitmapDecoder(bitmapPool, decodeFormat));
        this.descriptorLoader = new VideoFrameBitmapDecoder(bitmapPool, decodeFormat);
        this.bitmapDecoder = new BitmapEncoder();
        this.descriptorEncoder = NullOutputWriter.getInstance();
    }
}
