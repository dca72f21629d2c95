// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under the tool-renamed name jvm.Equality.
package jvm;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
