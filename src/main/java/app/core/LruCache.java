/*
 * Keeps key-value pairs up to a size budget and evicts the least recently used entries first. put
 * adds each item's getSize weight to a running total, then trims. Subclasses can weigh items with
 * getSize and react to removals through onItemEvicted.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

    /**
     * The access-order flag true means reads and writes move an entry to the tail, so iteration
     * starts at the least recently used entry.
     */
    public final LinkedHashMap<T, Y> map = new LinkedHashMap<>(100, 0.75F, true);
    protected int size = 0;
    private final int initialMaxSize;
    private int maxSize;

    public LruCache(int size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    protected int getSize(Y item) {
        return 1;
    }

    protected void onItemEvicted(T key, Y item) {
    }

    public final Y put(T key, Y item) {
        // An item whose size is at least the whole budget is never stored. It is reported as
        // evicted, null is returned, and any entry already under that key stays.
        if (this.getSize(item) >= this.maxSize) {
            this.onItemEvicted(key, item);
            return null;
        } else {
            Y result = this.map.put(key, item);
            if (item != null) {
                this.size += this.getSize(item);
            }

            if (result != null) {
                this.size -= this.getSize(result);
            }

            // With the default size of 1 and maxSize 3, a fourth distinct key brings the total to
            // 4, so one pass removes the least recently used entry.
            this.trimToSize(this.maxSize);
            return result;
        }
    }

    public final Y remove(T key) {
        Y value = this.map.remove(key);
        if (value != null) {
            this.size -= this.getSize(value);
        }

        return value;
    }

    public final void clearMemory() {
        this.trimToSize(0);
    }

    /**
     * Removes entries from the head, which is the least recently used end, until the total is at
     * most the given size; 0 empties the cache.
     */
    protected final void trimToSize(int size) {
        while (this.size > size) {
            Map.Entry<T, Y> last = (Map.Entry) this.map.entrySet().iterator().next();
            Y toRemove = last.getValue();
            this.size -= this.getSize(toRemove);
            T key = last.getKey();
            this.map.remove(key);
            this.onItemEvicted(key, toRemove);
        }

    }
}
