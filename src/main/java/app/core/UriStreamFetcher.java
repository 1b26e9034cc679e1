/*
 * Specialises the Uri fetcher to InputStream data opened through the content resolver; close
 * closes the stream that open returned.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 特定于 InputStream 的 UriFetcher
 */

public final class UriStreamFetcher extends UriFetcher {

    @Override
    protected final Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // A uri that cannot be opened throws FileNotFoundException to the caller.
        return contentResolver.openInputStream(uri);
    }

    @Override
    protected final void close(Object inputParcel) throws IOException {
        ((InputStream)inputParcel).close();
    }

    public UriStreamFetcher(Context context, Uri uri) {
        super(context, uri);
    }

}
