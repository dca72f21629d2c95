// Stand-in for Guava's RegularImmutableMap (minified mu.h0_2; r = ImmutableMap.of()); an immutable
// map handing on to com.google.common.collect.ImmutableMap.
package mu;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class h0_2<K, V> extends AbstractMap<K, V> {
    public static final h0_2<Object, Object> r = new h0_2<>(ImmutableMap.of());

    private final ImmutableMap<K, V> map;

    h0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
