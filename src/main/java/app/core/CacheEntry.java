/*
 * Mutable record of a cached item with its name, key, value, path, dirty flag and two string maps.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class CacheEntry {
    public String name;
    public String key;
    public String value;
    public String path;
    public boolean dirty = false;
    public Map<String, String> attributes = new HashMap<>();
    public Map<String, String> extras = new HashMap<>();

    /**
     * Hash and equality use key alone, so key must be non-null and unchanged while the entry sits
     * in a hash set or map.
     */
    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        // Another entry with an equal key counts as equal.
        return obj instanceof CacheEntry && key.equals(((CacheEntry) obj).key);
    }

}
