package app.core;

import android.content.Context;

import java.io.File;

/**
 * A disk cache factory that keeps the cache in a subdirectory of the internal cache directory.
 */
public final class ImageDiskCacheFactory extends DiskCacheFactory {
    /**
     * Uses the "image_manager_disk_cache" subdirectory of the internal cache directory.
     *
     * @param context     A context.
     */
    public ImageDiskCacheFactory(final Context context) {
        this(context, "image_manager_disk_cache");
    }

    private ImageDiskCacheFactory(final Context context, final String diskCacheName) {
        // The directory is looked up only when getCacheDirectory is called, not at construction.
        super(new CacheDirectoryGetter() {
            @Override
            public final File getCacheDirectory() {
                File cacheDirectory = context.getCacheDir();
                // If there is no cache directory, the result is null and no subdirectory is built.
                if (cacheDirectory == null) {
                    return null;
                }
                // A null name uses the cache directory itself. The public constructor always
                // passes a name.
                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }
                return cacheDirectory;
            }
        });
    }
}
