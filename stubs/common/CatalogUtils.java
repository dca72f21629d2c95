// Stand-in for Kotlin's Intrinsics.areEqual (null-safe equality, Kotlin's == on objects) under the
// tool-invented name common.CatalogUtils; hands on to kotlin.jvm.internal.Intrinsics.
package common;

public final class CatalogUtils {
    private CatalogUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
