// Stand-in for kotlin.collections.MapsKt (minified jw.f0_2, h(key, map) = map.getValue(key), which throws
// NoSuchElementException for a missing key); hands on to kotlin-stdlib.
package jw;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class f0_2 {
    private f0_2() {
    }

    public static <K, V> V h(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
