// Stand-in for kotlin.collections.MapsKt.emptyMap under the tool-invented name collections.Collections2.
package collections;

import java.util.Map;

public final class Collections2 {
    public static final Map<Object, Integer> EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();

    private Collections2() {
    }
}
