// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the tool-renamed name xw.CatalogUtils.
package xw;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogUtils {
    private CatalogUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
