/*
 * Builds an image request builder for one model type from two model loaders, one yielding
 * InputStreams and one yielding ParcelFileDescriptors. The constructor first hands a combined
 * resource loader to the superclass, then stores the loaders and owner. buildResourceLoader wraps
 * both loaders in a MultiModelLoader, together with two objects fetched from the Glide instance.
 */
package app.core;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Glide;

import java.io.InputStream;

public final class GlideModelLoader<ModelType> extends GenericRequestBuilder<ModelType> {

    private final LoaderOwner owner;

    private final ModelLoader<ModelType, InputStream> streamLoader;

    private final ModelLoader<ModelType, ParcelFileDescriptor> fileDescriptorLoader;

    /**
     * The resource loader comes from a static helper because it must exist before the super call
     * can run.
     */
    GlideModelLoader(
            Class<ModelType>                                           modelClass,
            ModelLoader<ModelType, InputStream>                        streamLoader,
            ModelLoader<ModelType, ParcelFileDescriptor>               fileDescriptorLoader,
            Context                                                    context,
            Glide                                                      glide,
            RequestTracker                                             requestTracker,
            Engine                                                     engine,
            LoaderOwner owner) {
        super(context, modelClass,
                buildResourceLoader(streamLoader, fileDescriptorLoader, glide),
                glide, requestTracker, engine);
        this.streamLoader = streamLoader;
        this.fileDescriptorLoader = fileDescriptorLoader;
        this.owner = owner;
    }

    private static <Model> ResourceLoader buildResourceLoader(
            ModelLoader<Model, InputStream> streamLoader,
            ModelLoader<Model, ParcelFileDescriptor> fileDescriptorLoader, Glide glide) {
        // With neither loader there is nothing to fetch data with, so null is passed to the
        // superclass instead.
        if (streamLoader == null && fileDescriptorLoader == null) {
            return null;
        }

        final Transformer transformer = glide.ˋ.ॱ(
                DecodeResult.class, AnimatedDrawableBase.class);
        final TranscoderRegistry transcoder = glide.ॱ.ˎ(ImageStreamData.class,
                DecodeResult.class);

        // One of the two loaders may still be null here, as long as the other is not.
        final MultiModelLoader loader = new MultiModelLoader<>(streamLoader, fileDescriptorLoader);
        return new ResourceLoader<>(loader, transformer, transcoder);
    }
}
