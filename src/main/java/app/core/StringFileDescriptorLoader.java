/*
 * Adapts a loader for Uri models into one declared for String models that produces
 * ParcelFileDescriptor; the Uri loader is handed to the UriDelegatingLoader superclass. The nested
 * Factory gets that Uri loader from the MultiModelLoaderFactory passed to build and wraps it in a
 * new instance on each call.
 */
package app.core;

import dagger.internal.Factory;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import es.telsania.mobile.android.newwapicon.UriDelegatingLoader;

public final class StringFileDescriptorLoader extends UriDelegatingLoader<ParcelFileDescriptor> implements QuizasView<String> {

    public StringFileDescriptorLoader(final ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    public static final class Factory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public final ModelLoader<String, ParcelFileDescriptor> build(final Context context,
                                                                     final MultiModelLoaderFactory multiFactory) {

            return new StringFileDescriptorLoader(multiFactory.buildLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }
}
