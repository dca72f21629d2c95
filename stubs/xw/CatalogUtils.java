// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the tool-renamed name xw.CatalogUtils
// (some callers name it isEqual), with Intrinsics' lateinit check as requireNotNull.
package xw;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogUtils {
    private CatalogUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireNotNull(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
