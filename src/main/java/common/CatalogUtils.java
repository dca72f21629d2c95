package common;

/**
 * Null-safe equality of two references (Kotlin's == on objects); hands on to kotlin.jvm.internal.Intrinsics.
 */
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
