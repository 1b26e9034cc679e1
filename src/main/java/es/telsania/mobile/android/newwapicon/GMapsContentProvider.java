/*
 * Read-only content provider that maps a content URI path onto a file under the app's internal
 * files directory and returns a read-only descriptor for it. Every other provider operation throws
 * UnsupportedOperationException. openFile returns null rather than throwing when the files
 * directory is missing, when the resolved file lies outside it, or when opening fails.
 */
package es.telsania.mobile.android.newwapicon;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URI;

/**
 * Sirve en solo lectura archivos del directorio interno de la app
 */
public class GMapsContentProvider extends ContentProvider {

    @Override
    public int delete(Uri uri, String s, String[] as) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentvalues) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] as, String s, String[] as1, String s1) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public int update(Uri uri, ContentValues contentvalues, String s, String[] as) {
        throw new UnsupportedOperationException("Not supported by this provider");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (getContext().getFilesDir() == null) {
            return null;
        }

        // The leading slash of the URI path is dropped so the rest resolves relative to the files
        // directory URI. For example, the path /maps/a.html resolves to filesDir/maps/a.html,
        // whereas an absolute path would resolve against the root.
        URI fileUri = getContext().getFilesDir().toURI().resolve(uri.getPath().substring(1));
        File file = new File(fileUri);

        // Canonical paths collapse any .. segments before the prefix check. The appended separator
        // stops a sibling directory such as files2 from matching files.
        try {
            // No se sirven archivos fuera del directorio interno
            if (!file.getCanonicalPath().startsWith(getContext().getFilesDir().getCanonicalPath() + File.separator)) {
                return null;
            }
            // The requested mode is ignored, so the descriptor is always read-only.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception exception) {
            // Any exception, from canonicalising the path or from opening the file, becomes a null
            // result instead of propagating.
            return null;
        }
    }
}
