/*
 * Pairs an input stream with a parcel file descriptor for one image source; neither is checked for
 * null.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class ImageStreamData {
    public final ParcelFileDescriptor descriptor;
    public final InputStream stream;

    public ImageStreamData(InputStream stream, ParcelFileDescriptor descriptor) {
        this.stream = stream;
        this.descriptor = descriptor;
    }
}
