// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the tool-renamed name util.CatalogUtils.
package util;

public final class CatalogUtils {
    private CatalogUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return xw.CatalogUtils.areEqual(first, second);
    }
}
