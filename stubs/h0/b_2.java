// Stand-in for Compose foundation's precondition helper (minified h0.b_2); a = throwIllegalArgumentException.
package h0;

public final class b_2 {
    private b_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
