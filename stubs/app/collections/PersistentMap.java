// Stand-in for Compose ui-text's LruCache (androidx.compose.ui.text.caches.LruCache) under the
// tool-invented name app.collections.PersistentMap: a map changed in place that keeps at most maxSize
// entries, dropping the least recently used one first. put and remove give the value held before.
package app.collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PersistentMap<K, V> {
    private final LinkedHashMap<K, V> entries;

    public PersistentMap(int maxSize) {
        this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    public V put(K key, V value) {
        return entries.put(key, value);
    }

    public V remove(K key) {
        return entries.remove(key);
    }
}
