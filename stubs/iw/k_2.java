// Stand-in for kotlin.Result (minified iw.k_2; a_2 = Result.Failure). A failure handed to or from the
// real coroutine machinery is translated between a_2 and kotlin.Result.Failure.
package iw;

import kotlin.Result;
import kotlin.ResultKt;

public final class k_2 {
    private k_2() {
    }

    public static final class a_2 implements java.io.Serializable {
        public final Throwable exception;

        public a_2(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 f && java.util.Objects.equals(exception, f.exception);
        }

        @Override
        public int hashCode() {
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    /** A result as kotlin-stdlib keeps it: a_2 becomes kotlin.Result.Failure. */
    public static Object toKotlin(Object result) {
        return result instanceof a_2 f ? ResultKt.createFailure(f.exception) : result;
    }

    /** A result as the project code reads it: kotlin.Result.Failure becomes a_2. */
    public static Object fromKotlin(Object result) {
        return result instanceof Result.Failure f ? new a_2(f.exception) : result;
    }
}
