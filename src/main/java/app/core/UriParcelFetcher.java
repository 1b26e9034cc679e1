/*
 * Specialises the Uri fetcher to ParcelFileDescriptor data opened read-only through the content
 * resolver; close releases an object that open returned.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 特定于 ParcelFileDescriptor 的 UriFetcher
 */

public final class UriParcelFetcher extends UriFetcher {

    @Override
    protected final Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opened in read mode "r"; a uri that cannot be opened throws FileNotFoundException to the
        // caller.
        return contentResolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
    }

    @Override
    protected final void close(Object inputParcel) throws IOException {
        ((ParcelFileDescriptor)inputParcel).close();
    }

    public UriParcelFetcher(Context context, Uri uri) {
        super(context, uri);
    }

}
