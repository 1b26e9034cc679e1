/*
 * Builds a ModelLoader from a context and a MultiModelLoaderFactory that can supply other loaders.
 */
package app.core;

import android.content.Context;

public interface ModelLoaderFactory<T, Y> {

    ModelLoader<T, Y> build(Context context, MultiModelLoaderFactory multiFactory);
}
