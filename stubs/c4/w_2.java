// Stand-in for the closeFinally helper (minified c4.w_2.b): closes the resource after a failure,
// keeping a failure of close as suppressed by the first one.
package c4;

import java.io.Closeable;

public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable failure) throws E {
        throw (E) failure;
    }

    public static void b(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw w_2.<RuntimeException>rethrow(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }
}
