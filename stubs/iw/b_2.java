// Stand-in for kotlin.ExceptionsKt (minified iw.b_2, a = addSuppressed); hands on to kotlin-stdlib.
package iw;

import kotlin.ExceptionsKt;

public final class b_2 {
    private b_2() {
    }

    public static void a(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
