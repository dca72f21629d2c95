// Stand-in for Kotlin's emptyMap() under the tool-invented name collections.Maps; hands on to
// kotlin-stdlib.
package collections;

import java.util.Map;

public final class Maps {
    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private Maps() {
    }
}
