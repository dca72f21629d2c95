// Stand-in for kotlin.ExceptionsKt under the tool-renamed name iw.Throwables; hands on to kotlin-stdlib.
package iw;

import kotlin.ExceptionsKt;

public final class Throwables {
    private Throwables() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
