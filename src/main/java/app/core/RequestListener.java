/*
 * Callbacks for loading model T into a target of R, called on failure or on success.
 */
package app.core;

public interface RequestListener<T, R> {
    boolean onException(Exception exception, T model, ImageTarget<R> target, boolean isFirstResource);

    boolean onResourceReady(R resource, T model, ImageTarget<R> target, boolean isFromMemoryCache, boolean isFirstResource);
}
