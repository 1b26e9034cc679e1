/*
 * Cache of resources by key with put, remove, clearing and trimming, plus a listener told when a
 * resource is removed.
 */
package app.core;

public interface MemoryCache {
    void clearMemory();

    Resource<?> put(Key key, Resource<?> resource);

    Resource<?> remove(Key key);

    void setResourceRemovedListener(ResourceRemovedListener resourceRemovedListener);

    void trimMemory(int i);

    interface ResourceRemovedListener {
        void onResourceRemoved(Resource<?> resource);
    }
}
