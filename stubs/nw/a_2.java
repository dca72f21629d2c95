// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (minified nw.a_2): the real COROUTINE_SUSPENDED.
package nw;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
