/*
 * Specialises the asset fetcher to ParcelFileDescriptor data. open turns an asset name into a
 * descriptor through the asset manager, and close releases an object that open returned.
 */
package app.core;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * 特定于 ParcelFileDescriptor 的 AssetFetcher
 */

public final class AssetParcelFetcher extends AssetFetcher {

    @Override
    protected final Object open(AssetManager assetManager, String name) throws IOException {
        // openFd only works for assets stored uncompressed in the package; for others it throws,
        // and the exception goes to the caller.
        return assetManager.openFd(name).getParcelFileDescriptor();
    }

    /**
     * The cast means close must only receive objects produced by open.
     */
    @Override
    protected final void close(Object inputParcel) throws IOException {
        ((ParcelFileDescriptor)inputParcel).close();
    }

    public AssetParcelFetcher(AssetManager assetManager, String path) {
        super(assetManager,path);
    }

}
