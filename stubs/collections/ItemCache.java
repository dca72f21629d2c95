// Stand-in for kotlinx.collections.immutable's ImmutableMap under the tool-invented name
// collections.ItemCache: a Map that does not change; copyOf takes a snapshot of a map.
package collections;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface ItemCache<K, V> extends Map<K, V> {
    static <K, V> ItemCache<K, V> copyOf(Map<? extends K, ? extends V> values) {
        Map<K, V> copy = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        final class Snapshot extends AbstractMap<K, V> implements ItemCache<K, V> {
            @Override
            public V get(Object key) {
                return copy.get(key);
            }

            @Override
            public Set<Entry<K, V>> entrySet() {
                return copy.entrySet();
            }
        }
        return new Snapshot();
    }
}
