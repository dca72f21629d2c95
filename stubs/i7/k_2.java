// Stand-in for Media3's Loader (minified i7.k_2); only its UnexpectedLoaderException (e_2) is used:
// the stand-in player wraps an unexpected runtime error (such as a SecurityException) in it.
package i7;

import java.io.IOException;

public final class k_2 {
    private k_2() {
    }

    public static final class e_2 extends IOException {
        public e_2(Throwable cause) {
            super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
        }
    }
}
