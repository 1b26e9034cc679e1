/*
 * Builds a ParcelFileDescriptor loader for File models on top of the Uri-to-ParcelFileDescriptor
 * loader it is given. The nested factory fetches that Uri loader from the registry.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

public final class FileDescriptorLoader extends es.telsania.mobile.android.R<ParcelFileDescriptor> implements app.core.QuizasView<File> {
    public FileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> telePass2) {
        super(telePass2);
    }

    public static final class FileDescriptorFactory implements app.core.ModelLoaderFactory<File, ParcelFileDescriptor> {
        @Override
        public final ModelLoader<File, ParcelFileDescriptor> build(Context context, app.core.LoaderFactoryRegistry loaderFactoryRegistry) {
            // Looks up whatever loader is registered for Uri and ParcelFileDescriptor and wraps
            // it.
            return new FileDescriptorLoader(loaderFactoryRegistry.build(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
