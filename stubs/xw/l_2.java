// Stand-in for kotlin.jvm.internal.Intrinsics (minified xw.l_2: a = areEqual, e =
// throwUninitializedPropertyAccessException; a_2 = Intrinsics.Kotlin); hands on to kotlin-stdlib.
package xw;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Owner class of references to top-level functions. */
    public static final class a_2 {
        private a_2() {
        }
    }
}
