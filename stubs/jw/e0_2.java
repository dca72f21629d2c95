// Stand-in for kotlin.collections.MapsKt__MapsJVMKt (minified jw.e0_2, g = mapCapacity); hands on to
// kotlin-stdlib.
package jw;

import kotlin.collections.MapsKt;

public final class e0_2 {
    private e0_2() {
    }

    public static int g(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
