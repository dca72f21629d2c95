// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the tool-renamed name compat.ObjectUtils.
package compat;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return xw.Intrinsics.areEqual(first, second);
    }
}
